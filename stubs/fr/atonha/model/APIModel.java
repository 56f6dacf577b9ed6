/*
 * Stand-in for the launcher API's model, which no registry serves: only what the bootstrap reads,
 * filled by Gson from the API's JSON.
 */
package fr.atonha.model;

public class APIModel {
    private GameModel game;

    public GameModel getGame() {
        return game;
    }
}
