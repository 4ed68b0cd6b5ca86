package app.alert;

import app.playback.Alert;
import app.playback.AlertMode;
import app.prompt.PromptRequest;
import app.tts.Mode;
import app.upload.UploadPriority;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * The prompt store AlertTask consults before the speech engine (in a mode that bypasses direct
 * playing, or for a type that is not played directly): prompts made ahead by the speech engine,
 * kept by id. A fetch makes one prompt on the store's executor; the preroll timer's rerun of
 * AlertTask then finds it.
 */
public final class CachingPromptStore implements PromptStore {
    /** How the store answers lookups. */
    public static final class Options {
        /** Whether a kept prompt is used while another is being made. */
        public final boolean allowStale;

        public Options(boolean allowStale) {
            this.allowStale = allowStale;
        }
    }

    public final Options options;
    public final SecondaryResolver speechEngine;
    public final Executor executor;
    private final Map<Mode, CachedPrompt> prompts = new HashMap<>();
    private PromptRequest pending;

    public CachingPromptStore(Options options, SecondaryResolver speechEngine, Executor executor) {
        this.options = options;
        this.speechEngine = speechEngine;
        this.executor = executor;
    }

    /** The prompt kept under the id, or null. */
    public synchronized CachedPrompt lookup(Mode id) {
        return prompts.get(id);
    }

    /** The prompt being made, or null. */
    public synchronized PromptRequest pending() {
        return pending;
    }

    /** Makes the request's prompt on the store's executor (the adapter, priority and mode are the caller's; it waits for it). */
    public void fetch(PromptRequest request, FloorAdapter adapter, UploadPriority priority, AlertMode mode) {
        synchronized (this) {
            pending = request;
        }
        executor.execute(() -> {
            Alert audio = speechEngine.resolve(request);
            synchronized (this) {
                if (audio != null) {
                    prompts.put(request.id, new CachedPrompt(audio, 3));
                }
                if (pending == request) {
                    pending = null;
                }
            }
        });
    }
}
