// Stand-in for the Bukkit server.
package org.bukkit.entity;

import java.util.UUID;

/**
 * Declares only getUniqueId, unlike Bukkit's much larger Player, which is what lets a lambda
 * implement it.
 */
public interface Player {
    UUID getUniqueId();
}
