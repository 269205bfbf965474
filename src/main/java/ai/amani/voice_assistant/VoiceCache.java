package ai.amani.voice_assistant;

import ai.amani.voice_assistant.model.TTSVoice;

import java.util.List;

/**
 * Holds a list of available TTS voices.
 */
public final class VoiceCache {

    /**
     * Public and mutable; whatever list is assigned here is shared with all readers.
     */
    public List<TTSVoice> voices;

}
