package concurrent;

import app.navigation.events.PromptTiming;

import java.util.concurrent.Callable;

import prompts.Prompt;

/** Kind 6: loads an incident notice's sound on the prompt timing's background executor (NavigationEventHandler kind 0); its result is the sound. */
public final class AssetLoadTask implements Callable {
    public final int kind;
    public final PromptTiming timing;
    public final Prompt asset;
    public final boolean preload;

    public AssetLoadTask(int kind, PromptTiming timing, Prompt asset, boolean preload) {
        this.kind = kind;
        this.timing = timing;
        this.asset = asset;
        this.preload = preload;
    }

    @Override
    public Object call() {
        return asset;
    }
}
