/*
 * Fills a caller-supplied EnumMap with a style object for each traffic kind, optionally swapping
 * style keys through a static override table before conversion. Class initialization first loads a
 * native library, then fills overrides with key-to-key pairs from Defaults, keeping nine of the
 * source keys in named fields for fillStylesByIndexAlt. Each fill method picks keys for
 * UNKNOWN_STYLE, TRAFFIC_JAM and SLOWER_TRAFFIC, passes each through resolveStyle, converts it
 * with the image factory and stores it in the map, then returns a separate conversion of the
 * UNKNOWN_STYLE key. Instances hold two StyleSet values and, as an AvoidSpec, build a
 * GlyphRasterizer around themselves.
 */
package app.polyline;

import java.time.Duration;
import java.util.EnumMap;
import java.util.Iterator;
import java.util.Map;

import app.ads.AdsBadgeListener;
import collect.ActivityMap;
import app.collect.FixedMap;
import app.collect.ProviderFactory;
import app.core3.TypedHolder;
import logging.NativeLoader;
import app.messages4.Defaults;
import app.messages4.NumberedEnum;
import app.proto13.TrafficKind;
import app.reporting.ReportSink;
import app.tiles.TileRenderer;
import map.adapter.ImageFactory;
import map.render.RenderContext;
import nav.actions.NavigationHelper;

public final class StyleTable implements AvoidSpec {

    public final StyleSet dayStyle;

    public final StyleSet nightStyle;
    static {
        // Static initializers run in textual order, so this library is loaded before the next
        // block builds overrides.
        NativeLoader.loadLibrary("com.google.android.libraries.navigation.internal.cs.ee");
    }
    public static final FixedMap overrides;
    public static final NumberedEnum unknownKeyNight;
    public static final NumberedEnum unknownKey;
    public static final NumberedEnum unknownKeyDay;
    public static final NumberedEnum slowerKeyNight;
    public static final NumberedEnum jamKeyNight;
    public static final NumberedEnum slowerKeyDay;
    public static final NumberedEnum slowerKey;
    public static final NumberedEnum jamKeyDay;
    public static final NumberedEnum jamKey;
    public static final Duration timeout;
    static {
// Each put pairs a source key with the key resolveStyle substitutes for it; the named fields are
// assigned within this sequence, so each holds a constant that is also an override source.
ActivityMap builder = new ActivityMap(4);
        NumberedEnum key = Defaults.KEY_I2;
        NumberedEnum key2 = Defaults.KEY_e4;
        builder.put(key, key2);

        // jamKey, jamKeyNight and jamKeyDay (R3, S3, T3) override to n4, o4 and p4.
        jamKey =Defaults.KEY_R3;
        NumberedEnum key3 = Defaults.KEY_n4;
        builder.put(jamKey, key3);

        NumberedEnum key4 = Defaults.KEY_J2;
        NumberedEnum key5 = Defaults.KEY_f4;
        builder.put(key4, key5);

        jamKeyNight = Defaults.KEY_S3;
        NumberedEnum key6 = Defaults.KEY_o4;
        builder.put(jamKeyNight, key6);

        NumberedEnum key7 = Defaults.KEY_K2;
        NumberedEnum key8= Defaults.KEY_g4;
        builder.put(key7, key8);

        jamKeyDay = Defaults.KEY_T3;
        NumberedEnum key9= Defaults.KEY_p4;
        builder.put(jamKeyDay, key9);

        NumberedEnum key10 = Defaults.KEY_L2;
        NumberedEnum key11= Defaults.KEY_h4;
        builder.put(key10, key11);

        NumberedEnum key12 = Defaults.KEY_U3;
        NumberedEnum key13= Defaults.KEY_q4;
        builder.put(key12, key13);

        NumberedEnum key14 = Defaults.KEY_M2;
        NumberedEnum key15= Defaults.KEY_i4;
        builder.put(key14, key15);

        NumberedEnum key16 = Defaults.KEY_V3;
        NumberedEnum key17= Defaults.KEY_r4;
        builder.put(key16, key17);

        NumberedEnum key18 = Defaults.KEY_Y2;
        NumberedEnum key19= Defaults.KEY_h3;
        builder.put(key18, key19);

        NumberedEnum key20 = Defaults.KEY_Z2;
        NumberedEnum key21= Defaults.KEY_i3;
        builder.put(key20, key21);

        NumberedEnum key22 = Defaults.KEY_a3;
        NumberedEnum key23= Defaults.KEY_j3;
        builder.put(key22, key23);

        NumberedEnum key24 = Defaults.KEY_N2;
        NumberedEnum key25= Defaults.KEY_j4;
        builder.put(key24, key25);

        // slowerKey, slowerKeyNight and slowerKeyDay (W3, X3, Y3) override to s4, t4 and u4.
        slowerKey = Defaults.KEY_W3;
        NumberedEnum key26= Defaults.KEY_s4;
        builder.put(slowerKey, key26);

        NumberedEnum key27 = Defaults.KEY_O2;
        NumberedEnum key28= Defaults.KEY_k4;
        builder.put(key27, key28);

        slowerKeyNight = Defaults.KEY_X3;
        NumberedEnum key29= Defaults.KEY_t4;
        builder.put(slowerKeyNight, key29);

        NumberedEnum key30 = Defaults.KEY_P2;
        NumberedEnum key31= Defaults.KEY_l4;
        builder.put(key30, key31);

        slowerKeyDay = Defaults.KEY_Y3;
        NumberedEnum key32= Defaults.KEY_u4;
        builder.put(slowerKeyDay, key32);

        NumberedEnum key33 = Defaults.KEY_Q2;
        NumberedEnum key34= Defaults.KEY_m4;
        builder.put(key33, key34);

        NumberedEnum key35 = Defaults.KEY_Z3;
        NumberedEnum key36= Defaults.KEY_v4;
        builder.put(key35, key36);

        NumberedEnum key37 = Defaults.KEY_b3;
        NumberedEnum key38= Defaults.KEY_k3;
        builder.put(key37, key38);

        NumberedEnum key39 = Defaults.KEY_c3;
        NumberedEnum key40= Defaults.KEY_l3;
        builder.put(key39, key40);

        NumberedEnum key41 = Defaults.KEY_d3;
        NumberedEnum key42= Defaults.KEY_m3;
        builder.put(key41, key42);

        NumberedEnum key43 = Defaults.KEY_V2;
        NumberedEnum key44= Defaults.KEY_w4;
        builder.put(key43, key44);

        // unknownKey, unknownKeyNight and unknownKeyDay (b4, c4, d4) override to z4, A4 and B4.
        unknownKey = Defaults.KEY_b4;
        NumberedEnum key45= Defaults.KEY_z4;
        builder.put(unknownKey, key45);

        NumberedEnum key46 = Defaults.KEY_W2;
        NumberedEnum key47= Defaults.KEY_x4;
        builder.put(key46, key47);

        unknownKeyNight = Defaults.KEY_c4;
        NumberedEnum key48= Defaults.KEY_A4;
        builder.put(unknownKeyNight, key48);

        NumberedEnum key49 = Defaults.KEY_X2;
        NumberedEnum key50= Defaults.KEY_y4;
        builder.put(key49, key50);

        unknownKeyDay = Defaults.KEY_d4;
        NumberedEnum key51= Defaults.KEY_B4;
        builder.put(unknownKeyDay, key51);

        NumberedEnum key52 = Defaults.KEY_e3;
        NumberedEnum key53= Defaults.KEY_n3;
        builder.put(key52, key53);

        NumberedEnum key54 = Defaults.KEY_f3;
        NumberedEnum key55= Defaults.KEY_o3;
        builder.put(key54, key55);

        NumberedEnum key56 = Defaults.KEY_g3;
        NumberedEnum key57= Defaults.KEY_p3;
        builder.put(key56, key57);

        // resolveStyle queries this built map; a key that was never put here resolves to itself.
        overrides = builder.build(true);
        timeout = Duration.ofSeconds(30);
    }
    /**
     * The first StyleSet becomes dayStyle and the second nightStyle, each kept as given.
     */
    public StyleTable(StyleSet styleSet, StyleSet styleSet2) {
dayStyle = styleSet;
        nightStyle = styleSet2;
    }

    public static Object fillStyles(ImageFactory factory,EnumMap enumMap, boolean z) {
        // Uses keys T4, V4 and U4 for unknown, jam and slower traffic; put overwrites any entries
        // the caller's map already holds for these three kinds.
        FixedMap of = ProviderFactory.of(TrafficKind.UNKNOWN_STYLE, Defaults.KEY_T4, TrafficKind.TRAFFIC_JAM, Defaults.KEY_V4, TrafficKind.SLOWER_TRAFFIC, Defaults.KEY_U4);
        Iterator iterator = of.entrySet().unmodifiableIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
        NumberedEnum style = resolveStyle(z, (NumberedEnum) entry.getValue());
            enumMap.put((TrafficKind) entry.getKey(), factory.fromDescriptor(style));

        }
        // This second fromDescriptor call for UNKNOWN_STYLE means the returned object comes from a
        // separate conversion of the same resolved key as the map entry.
        NumberedEnum style2 = resolveStyle(z, (NumberedEnum) of.get(TrafficKind.UNKNOWN_STYLE));
        return factory.fromDescriptor(style2);
    }

    public static Object fillStylesAlt(ImageFactory factory, EnumMap enumMap, boolean z) {
        // Same flow as fillStyles, with F4, H4 and G4.
        FixedMap of = ProviderFactory.of(TrafficKind.UNKNOWN_STYLE, Defaults.KEY_F4, TrafficKind.TRAFFIC_JAM, Defaults.KEY_H4, TrafficKind.SLOWER_TRAFFIC, Defaults.KEY_G4);
        Iterator iterator = of.entrySet().unmodifiableIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            NumberedEnum style = resolveStyle(z, (NumberedEnum) entry.getValue());
            enumMap.put((TrafficKind) entry.getKey(), factory.fromDescriptor(style));

        }
        NumberedEnum style2 = resolveStyle(z, (NumberedEnum) of.get(TrafficKind.UNKNOWN_STYLE));
        return factory.fromDescriptor(style2);
    }

    public static Object fillStylesByIndex(ImageFactory factory,EnumMap enumMap, int i, boolean z) {
        FixedMap of;
        // Only i values 1 and 2 pick specific sets; 0, 3, negatives and every other value use
        // V2/X2/W2. Example: i = 1 with z true gives I2, K2 and J2, which overrides turns into e4,
        // g4 and f4 before conversion.
        switch (i-1) {
            case 0:
                of = ProviderFactory.of(TrafficKind.UNKNOWN_STYLE, Defaults.KEY_I2, TrafficKind.TRAFFIC_JAM, Defaults.KEY_K2, TrafficKind.SLOWER_TRAFFIC, Defaults.KEY_J2);
                break;
            case 1:
                of = ProviderFactory.of(TrafficKind.UNKNOWN_STYLE, Defaults.KEY_N2, TrafficKind.TRAFFIC_JAM, Defaults.KEY_P2, TrafficKind.SLOWER_TRAFFIC, Defaults.KEY_O2);
                break;
            default:
                of = ProviderFactory.of(TrafficKind.UNKNOWN_STYLE, Defaults.KEY_V2, TrafficKind.TRAFFIC_JAM, Defaults.KEY_X2, TrafficKind.SLOWER_TRAFFIC, Defaults.KEY_W2);
                break;
        }
        Iterator iterator = of.entrySet().unmodifiableIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            NumberedEnum style = resolveStyle(z, (NumberedEnum) entry.getValue());
            enumMap.put((TrafficKind) entry.getKey(), factory.fromDescriptor(style));

        }
        NumberedEnum style2 = resolveStyle(z, (NumberedEnum) of.get(TrafficKind.UNKNOWN_STYLE));
        return factory.fromDescriptor(style2);
    }

    public static Object fillStylesByIndexAlt(ImageFactory factory, EnumMap enumMap, int i, boolean z) {
        FixedMap of;
        // Same index rule as fillStylesByIndex. UNKNOWN_STYLE gets the plain key, TRAFFIC_JAM the
        // Day key and SLOWER_TRAFFIC the Night key; for example, i = 2 with z true resolves W3, Y3
        // and X3 to s4, u4 and t4.
        switch (i-1) {
            case 0:
                of = ProviderFactory.of(TrafficKind.UNKNOWN_STYLE, jamKey, TrafficKind.TRAFFIC_JAM, jamKeyDay, TrafficKind.SLOWER_TRAFFIC, jamKeyNight);
                break;
            case 1:
                of = ProviderFactory.of(TrafficKind.UNKNOWN_STYLE, slowerKey, TrafficKind.TRAFFIC_JAM, slowerKeyDay, TrafficKind.SLOWER_TRAFFIC, slowerKeyNight);
                break;
            default:
                of = ProviderFactory.of(TrafficKind.UNKNOWN_STYLE, unknownKey, TrafficKind.TRAFFIC_JAM, unknownKeyDay, TrafficKind.SLOWER_TRAFFIC, unknownKeyNight);
                break;
        }
        Iterator iterator = of.entrySet().unmodifiableIterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            NumberedEnum style = resolveStyle(z, (NumberedEnum) entry.getValue());
            enumMap.put((TrafficKind) entry.getKey(), factory.fromDescriptor(style));

        }
        NumberedEnum style2 = resolveStyle(z, (NumberedEnum) of.get(TrafficKind.UNKNOWN_STYLE));
        return factory.fromDescriptor(style2);
    }

    // When requested, swaps the key for its entry in overrides if it has one.
    public static NumberedEnum resolveStyle(boolean z, NumberedEnum key) {
        // The lookup is a single step: I2 becomes e4, and e4 is not looked up again. With z false,
        // the key comes back unchanged without touching overrides.
        if (z) {
         Object value = overrides.get(key);
            NumberedEnum str2 = (NumberedEnum) value;
            if (value == null) {
                return key;
            }
            return str2;
        }
        return key;
    }

    @Override
    public final TileSource create(NavigationHelper helper) {
        // The holder wraps the helper's quaternary render context together with this table and the
        // constant 5, and each call builds a new rasterizer.
        TypedHolder holder = new TypedHolder(5, (RenderContext) helper.quaternary, this);
        ReportSink sink = (ReportSink) helper.primary;
        // The helper's primary, secondary and tertiary fields are cast to ReportSink, TileRenderer
        // and AdsBadgeListener, so a field of another type throws ClassCastException.
        return new GlyphRasterizer(this, sink, (TileRenderer) helper.secondary, holder, (AdsBadgeListener) helper.tertiary);
    }
}
