package org.bukkit.plugin.java;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.Server;

// Stands in for the server's Bukkit API: the base class of a plug-in.
public abstract class JavaPlugin {
    private Server server;
    private File dataFolder;
    private final Logger logger = Logger.getLogger(getClass().getName());

    // The server calls this before onEnable().
    public void init(Server server, File dataFolder) {
        this.server = server;
        this.dataFolder = dataFolder;
    }

    public void onEnable() {
    }

    public void onDisable() {
    }

    public Server getServer() {
        return server;
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public Logger getLogger() {
        return logger;
    }
}
