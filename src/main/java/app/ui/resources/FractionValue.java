package app.ui.resources;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Interface for resources that might resolve a Context and return a floating point metric.
 */
public interface FractionValue extends HeaderMessage {
    /**
     * AlphaColor expects a value from 0 to 1 here.
     */
    public float resolve(@NonNull Context context);

}
