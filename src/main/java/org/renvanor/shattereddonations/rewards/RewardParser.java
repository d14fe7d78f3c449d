package org.renvanor.shattereddonations.rewards;

import java.util.Map;

import org.renvanor.shattereddonations.ShatteredDonations;

/**
 * Turns one reward's config map into a DonationReward, returning null on bad config. getType names
 * the parser and should stay constant.
 */
public interface RewardParser {
    /**
     * Attempt to parse a reward from config
     * @param plugin Injectable SD plugin
     * @param params The reward's configuration
     * @return A new reward, or null if the configuration was bad
     */
    DonationReward parse(ShatteredDonations plugin, Map params);

    /**
     * Get the "type" of the parser. An example might be "random-effect" or "exec".
     * This should be a constant.
     * @return The name/descriptor of the type of reward this parses.
     */
    String getType();
}
