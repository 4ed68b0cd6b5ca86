package app.identity.scope;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Picture;
import android.widget.Scroller;

import app.lines.LineOptions;
import app.sampling.Sampler;

import java.util.Random;

import app.gps.SvgResourceLoader;
import app.pictures.PictureCache;
import app.pictures.PictureKey;
import memory.LocationPipeline;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Each method casts delegate to the one type it expects. Calling a method on a holder built around
 * a different delegate fails with ClassCastException.
 */
// The roles whose classes are in the build are here (the
// LineOptions visibility of kind 25, the Random sampler of kind 5, the default list, the
// Scroller, the WeightVector scorer of kind 27); the other roles, with their constructors, methods
// and interfaces, are in ObjectHolderKinds (out of the build).
public final class ObjectHolder
        implements com.dexterous.flutterlocalnotifications.f_2, Sampler, app.scoring.Scorer {
    /**
     * volatile is needed for the double-checked locking in getInstance, so other threads never see
     * a partly built instance.
     */
    public static volatile ObjectHolder instance;
    public final Object delegate;

    public ObjectHolder(Object delegate) {
        this.delegate = delegate;
    }

    public final Picture loadPicture(final Resources resources, final int resId) {
        final Configuration configuration = resources.getConfiguration();
        // The Configuration is copied so later changes to the resources' configuration cannot
        // alter a stored key.
        final PictureKey pictureKey = new PictureKey(new Configuration(configuration), resId);
        final PictureCache pictureCache = (PictureCache)this.delegate;
        final LocationPipeline memory = pictureCache.memory;
        Picture picture;
        // Lookup order is memory, then store, then decoding the raw resource. The lock on memory
        // stops two callers from decoding the same key at once.
        synchronized (memory) {
            picture = (Picture) memory.get(pictureKey);
            if (picture == null) {
                picture = pictureCache.store.find(pictureKey);
                if (picture == null) {
                    final SvgResourceLoader loader = new SvgResourceLoader(3);
                    loader.started = true;
                    loader.source = resources.openRawResource(resId);
                    loader.destroyed = true;
                    picture = (Picture) loader.parseSvg().result;
                }
                memory.put(pictureKey, picture);
            }
            // The picture is remembered in the store on every call, memory hits included.
            pictureCache.store.remember(pictureKey, picture);
        }
        return picture;
    }

    public static ObjectHolder getInstance() {
        if (ObjectHolder.instance == null) {
            synchronized (ObjectHolder.class) {
                if (ObjectHolder.instance == null) {
                    // Kind 0 takes the default branch of the int constructor, so the shared
                    // instance wraps a CopyOnWriteArrayList.
                    ObjectHolder.instance = new ObjectHolder(0);
                }
            }
        }
        return ObjectHolder.instance;
    }

    /** Packs four booleans into a 4-bit value, the first argument being the highest bit. */
    public static int toFlags(boolean bit3, boolean bit2, boolean bit1, boolean bit0) {
        // The result is in 0..15. For example, toFlags(true, false, true, true) = 8 + 2 + 1 = 11.
        return (true == bit3 ? 8 : 0) + (true == bit2 ? 4 : 0) + (true == bit1 ? 2 : 0) + (bit0 ? 1 : 0);
    }

    @Override
    public final void setVisible(boolean z) {
        ((LineOptions) this.delegate).visible = z;
    }

    @Override
    public final float score(app.values2.LongId id, nav.events.EventContext input, com.google.android.libraries.navigation.internal.pk.n0_2 candidacy, app.messages4.Anchor criteria) {
        // Same arguments, same order, same result as compute2.
        return this.compute2(id, input, candidacy, criteria);
    }

    @Override
    public final float compute2(app.values2.LongId id, nav.events.EventContext input, com.google.android.libraries.navigation.internal.pk.n0_2 score, app.messages4.Anchor filter) {
        final app.vectors.WeightVector vector = (app.vectors.WeightVector) this.delegate;
        if (!app.eligibility.Eligibility.isEligible(input, id, score, filter, vector)) {
            // Ineligible input scores 0.5 rather than 0.
            return 0.5f;
        }
        float total = 0.0f;
        // Similarities are summed and only the upper end is clamped. For example, 0.4 + 0.8 = 1.2
        // returns 1.0, and an empty list returns 0.
        final java.util.Iterator<app.vectors.WeightVector> iterator = ((java.util.List<app.vectors.WeightVector>) input.features.vectors).iterator();
        while (iterator.hasNext()) {
            total += app.math.VectorMath.similarity(vector, iterator.next());
        }
        return Math.min(total, 1.0f);
    }

    /**
     * 25 gives LineOptions, 27 a zero WeightVector, and 5 the Random that samplePoisson needs. Any
     * other kind gives a CopyOnWriteArrayList.
     */
    public ObjectHolder(int kind) {
        switch (kind) {
            case 25:
                this.delegate = new LineOptions();
                return;
            case 5:
                this.delegate = new Random();
                return;
            case 27:
                this.delegate = new app.vectors.WeightVector(0.0f, 0.0f, 0.0f, 0.0f);
                return;
            default:
                this.delegate = new CopyOnWriteArrayList();
                return;
        }
    }

    public ObjectHolder(final Context target) {
        this.delegate = new Scroller(target);
    }

    /**
     * Draws a Poisson-distributed value with the given mean: Knuth's product method
     * below 30, a rounded normal approximation otherwise. The result is capped at
     * max(20, 5 * mean); null and non-positive means are returned unchanged.
     */
    @Override
    public final Object samplePoisson(Object arg) {
        final Random random = (Random) this.delegate;
        Integer count = (Integer)arg;
        if (count != null) {
            if (count > 0) {
                final double mean = count;
                int sample;
                // Normal approximation with standard deviation sqrt(mean), clamped at 0 before
                // rounding. For example, a mean of 100 gives a deviation of 10.
                if (mean >= 30.0) {
                    sample = (int) Math.round(Math.max(0.0, random.nextGaussian() * Math.sqrt(mean) + mean));
                }
                else {
                    // Uniform draws are multiplied until the product is at most e^-mean. The
                    // sample is the number of draws that stayed above it. For example, a mean of 2
                    // gives a threshold of about 0.135.
                    final double exp = Math.exp(-mean);
                    double product = 1.0;
                    sample = 0;
                    while (true) {
                        product *= random.nextDouble();
                        if (!(product > exp)) {
                            break;
                        }
                        sample++;
                    }
                }
                // For example, a mean of 3 caps at max(20, 15) = 20, and a mean of 10 caps at 50.
                count = Math.min(sample, Math.max(20, count * 5));
            }
        }
        return count;
    }
}
