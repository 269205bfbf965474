package ai.amani.voice_assistant;

public final class R {
    private R() {
    }
}
