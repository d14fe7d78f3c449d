/*
 * Keeps reward parsers keyed by type and a donation count per player UUID, saved as one text file
 * per UUID in the data folder. doRandomReward builds rewards from the config's "rewards" entries
 * through the parser named by each "type" and runs one picked by weight. onEnable creates the
 * folder that savePlayer writes into.
 */
package org.renvanor.shattereddonations;

import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.renvanor.shattereddonations.rewards.DonationReward;
import org.renvanor.shattereddonations.rewards.RewardParser;

public class ShatteredDonations extends JavaPlugin implements ShatteredDonationsAPI {
    private final Map<String, RewardParser> parsers = new HashMap<>();
    private final Map<UUID, Integer> donations = new HashMap<>();

    @Override
    public void onEnable() {
        getDataFolder().mkdirs();
    }

    @Override
    public RewardParser getParser(String name) {
        return parsers.get(name);
    }

    @Override
    public void registerParser(RewardParser parser) {
        // A parser whose type is already registered replaces the earlier one.
        parsers.put(parser.getType(), parser);
    }

    @Override
    public RewardParser deregisterParser(String name) {
        return parsers.remove(name);
    }

    @Override
    public int getDonationCount(Player player) {
        return donations.getOrDefault(player.getUniqueId(), 0);
    }

    @Override
    public void setDonationCount(Player player, int count) {
        donations.put(player.getUniqueId(), count);
    }

    @Override
    public void doRandomReward(Player player) {
        DonationReward chosen = null;
        int total = 0;
        // One-pass weighted pick: each reward takes over with chance weight/running total, so with
        // weights 1 then 3 the second wins 3/4 of the time and the first 1/4.
        for (Map<?, ?> entry : getConfig().getMapList("rewards")) {
            RewardParser parser = parsers.get(entry.get("type"));
            DonationReward reward = parser == null ? null : parser.parse(this, entry);
            // Entries with no registered parser, or that their parser rejects, add no weight.
            if (reward == null) continue;
            total += reward.getWeight();
            if (Math.random() * total < reward.getWeight()) chosen = reward;
        }
        // If no entry gave a reward, nothing runs.
        if (chosen != null) chosen.execute(player);
    }

    @Override
    public void loadPlayer(Player player) {
        var file = getDataFolder().toPath().resolve(player.getUniqueId().toString());
        try {
            // A missing file means a count of 0.
            setDonationCount(player, Files.exists(file) ? Integer.parseInt(Files.readString(file)) : 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public void savePlayer(Player player) {
        try {
            Files.writeString(getDataFolder().toPath().resolve(player.getUniqueId().toString()),
                    String.valueOf(getDonationCount(player)));
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
