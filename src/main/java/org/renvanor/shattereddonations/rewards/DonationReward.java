package org.renvanor.shattereddonations.rewards;

import org.bukkit.entity.Player;

/**
 * A DonationReward is a singular instance of a possible donation reward (i.e. what to do on donation)
 */
public interface DonationReward {
    /**
     * @return A human-readable name of the reward.
     */
    String getName();

    /**
     * Actually execute the reward on a specified player.
     * @param player The player to execute the reward on
     */
    void execute(Player player);

    /**
     * Override to make certain rewards more likely.
     * @return The weight of this reward. Higher means it will show up more often.
     */
    default int getWeight(){
        // A reward that does not override this gets weight 1, so rewards that all keep the default
        // show up equally often.
        return 1;
    }

}
