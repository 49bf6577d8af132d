package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.ItemStack;
import org.yaml.snakeyaml.LoaderOptions;
import org.yaml.snakeyaml.Yaml;
import org.yaml.snakeyaml.constructor.Constructor;

// Stands in for the server's Bukkit API: values kept in a YAML file, each under its whole path.
public class YamlConfiguration {
    private final Map<String, Object> values = new HashMap<>();

    private static Yaml yaml() {
        LoaderOptions options = new LoaderOptions();
        options.setTagInspector(tag -> tag.getClassName().equals(ItemStack.class.getName()));
        return new Yaml(new Constructor(options));
    }

    // No values when the file is missing or can't be read.
    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (var reader = Files.newBufferedReader(file.toPath())) {
            config.values.putAll(yaml().load(reader));
        } catch (IOException | RuntimeException e) {
            // left empty
        }
        return config;
    }

    public Object get(String path) {
        return values.get(path);
    }

    public void set(String path, Object value) {
        values.put(path, value);
    }

    public void save(File file) throws IOException {
        try (var writer = Files.newBufferedWriter(file.toPath())) {
            yaml().dump(values, writer);
        }
    }
}
