/*
 * Acts as its own parser and reward: entries with a "good" key parse to this object, and each
 * execution bumps runs. The test checks that only the accepted entry of a registered type runs,
 * that deregistering stops rewards, and that a saved count carries over to a new plugin instance.
 */
package org.renvanor.shattereddonations;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.junit.Test;
import org.renvanor.shattereddonations.rewards.DonationReward;
import org.renvanor.shattereddonations.rewards.RewardParser;

public class ShatteredDonationsTest implements RewardParser, DonationReward {
    private int runs;

    public DonationReward parse(ShatteredDonations plugin, Map params) {
        return params.containsKey("good") ? this : null;
    }

    public String getType() {
        return "test";
    }

    public String getName() {
        return "test";
    }

    public void execute(Player player) {
        runs++;
    }

    @Test
    public void pluginJobs() throws Exception {
        // Points the stub's data folder under target/plugins.
        System.setProperty("plugins", "target/plugins");
        ShatteredDonations plugin = new ShatteredDonations();
        plugin.onEnable();
        Files.writeString(plugin.getDataFolder().toPath().resolve("config.yml"),
                "rewards: [{type: test, good: 1}, {type: test}, {type: x, good: 1}]");
        Player player = () -> new UUID(0, 1);
        plugin.registerParser(this);
        plugin.doRandomReward(player);
        assertEquals(1, runs);
        assertEquals(this, plugin.deregisterParser("test"));
        // With the parser removed every entry is skipped, so runs stays 1.
        plugin.doRandomReward(player);
        assertEquals(1, runs);

        assertEquals(0, plugin.getDonationCount(player));
        plugin.setDonationCount(player, 3);
        plugin.savePlayer(player);
        // The new instance starts with no counts, so 3 can only come from the file.
        plugin = new ShatteredDonations();
        plugin.loadPlayer(player);
        assertEquals(3, plugin.getDonationCount(player));
    }
}
