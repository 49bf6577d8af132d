package org.example;

import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
    @Override
    public void onEnable() {
        // Plugin startup logic
        getLogger().info("Plugin został włączony!");

        // Stwórz DataManager i przekaż go do GameModeMenager
        DataManager dataManager = new DataManager(this);
        // A single DataManager is shared through the listener, so every save goes to one
        // players.yml.
        GameModeMenager gmManager = new GameModeMenager(dataManager);

        // Rejestruj listener z menedżerem
        getServer().getPluginManager().registerEvents(new GameModeListener(gmManager), this);
    }

    /**
     * Nothing is saved here, because DataManager writes on every save call.
     */
    @Override
    public void onDisable() {
        // Plugin shutdown logic
        getLogger().info("Plugin został wyłączony!");
    }
}
