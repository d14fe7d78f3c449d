package org.renvanor.shattereddonations;

import org.bukkit.entity.Player;
import org.renvanor.shattereddonations.rewards.RewardParser;

/**
 * Parsers are fetched and removed by name, and both getParser and deregisterParser return null
 * when no parser has that name, so callers must check for null. Donation counts are kept per
 * player, with loadPlayer and savePlayer handling that player's data.
 */
public interface ShatteredDonationsAPI {
    /**
     * Retrieve a parser according to the given name.
     * @param name The name of the parser to fetch
     * @return Parser, or null if it doesn't exist
     */
    RewardParser getParser(String name);

    /**
     * Add a new parser to the collection.
     * @param parser The parser to add
     */
    void registerParser(RewardParser parser);

    /**
     * Remove a parser from the collection.
     * @param name The name specified by the parser.
     * @return The parser instance if the parser existed; null if it did not exist.
     */
    RewardParser deregisterParser(String name);

    /**
     * Get the current donation count for a player
     * @param player The player
     * @return The donation count
     */
    int getDonationCount(Player player);

    /**
     * Set the current donation count for a player
     * @param player The player
     * @param count The new donation count
     */
    void setDonationCount(Player player, int count);

    /**
     * Run a random reward on a given player
     * @param player The player to execute a random reward on
     */
    void doRandomReward(Player player);

    /**
     * Loads the data for the player.
     * @param player The player to load data for.
     */
    void loadPlayer(Player player);

    /**
     * Saves the data for the player.
     * @param player The player to save
     */
    void savePlayer(Player player);
}
