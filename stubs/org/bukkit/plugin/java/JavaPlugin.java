// Stand-in for the Bukkit server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    public interface FileConfiguration {
        List<Map<?, ?>> getMapList(String path);
    }

    public void onEnable() {
    }

    public File getDataFolder() {
        return new File(System.getProperty("plugins", "plugins"), getClass().getSimpleName());
    }

    /**
     * Reads config.yml afresh on each call, a missing file giving empty lists, unlike Bukkit,
     * which loads it once and caches it.
     */
    public FileConfiguration getConfig() {
        try {
            Map<String, Object> config = new Yaml().load(Files.readString(getDataFolder().toPath().resolve("config.yml")));
            return path -> (List<Map<?, ?>>) config.getOrDefault(path, List.of());
        } catch (IOException e) {
            return path -> List.of();
        }
    }

    public static void main(String[] args) throws Exception {
        Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(description.get("main")).getConstructor().newInstance()).onEnable();
        System.out.println(description.get("name") + " is enabled");
    }
}
