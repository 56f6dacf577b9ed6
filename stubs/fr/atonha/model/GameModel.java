/*
 * Stand-in for the game part of the launcher API's model, which no registry serves: only what the
 * bootstrap reads, filled by Gson from the API's JSON.
 */
package fr.atonha.model;

public class GameModel {
    private String directory;

    public String getDirectory() {
        return directory;
    }
}
