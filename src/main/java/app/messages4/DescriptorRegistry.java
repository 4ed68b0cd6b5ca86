/*
 * Holds no instance fields and serves as a static table of a0_2 values. Each value comes from one
 * b0_2.C call that pairs PingRequest's default instance with another message's default instance
 * (once with FeatureType values), a number and a k2_2 kind. The static block first creates
 * DEFAULT_INSTANCE, calls p$1 on it and stores it in b0_2.aC, then fills the table field by field.
 * Fields with their own initializers, the seven letter-named ones plus MARKER_EXTENSION and
 * ATTRIBUTE_EXTENSION, are set only after that block finishes. bo answers the same indexed
 * requests as the other messages here.
 */
package app.messages4;

import lanlafen.NavMessage;
import app.entries.Entry;
import app.extras.ExtraDataMessage;
import app.extras.ExtraInfo;
import app.extras.ExtraRecord;
import app.messages5.FeatureType;
import app.map.HeartbeatRequest;
import app.items.ItemList;
import app.navigation.AppConfig;
import app.proto11.FlagMessage;
import app.proto11.NavigationStepProto;
import app.protos.NoFieldsMessage;
import app.protos.Notice;
import app.proto12.Badge;
import app.proto12.Footer;
import app.proto12.Metadata;
import app.proto12.Options;
import app.proto12.ProtoRoot;
import app.proto12.Settings2;
import app.proto12.Step2;
import app.proto12.Update;
import app.reserved.ExtraEmpty;
import app.route.EmptyRouteMessage;
import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.h1_2;
import com.google.android.libraries.navigation.internal.proto.k2_2;
import com.google.android.libraries.navigation.internal.proto.m1_2;
import com.google.android.libraries.navigation.internal.proto.q1_2;
import com.google.android.libraries.navigation.internal.proto.w_2;

public final class DescriptorRegistry extends b0_2 implements h1_2 {
  public static final DescriptorRegistry DEFAULT_INSTANCE;
  static {
    DescriptorRegistry defaultInstance = new DescriptorRegistry();
    DEFAULT_INSTANCE = defaultInstance;
    defaultInstance.p$1();
    b0_2.aC.put(DescriptorRegistry.class, defaultInstance);
    // Nearly every call in this block has one shape: PingRequest.DEFAULT_INSTANCE, the same
    // message default instance twice, null, a number and k2_2.MESSAGE. Here ProtoRoot fills both
    // message slots, and the number 25000000 is the lowest in the block.
    protoRoot =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          ProtoRoot.DEFAULT_INSTANCE,
          ProtoRoot.DEFAULT_INSTANCE,
          null,
          25000000,
          k2_2.MESSAGE);
    // app.options.EmptyMessage is written out in full because this file also uses EmptyMessage
    // classes from app.blank, app.stubs, app.placeholders and this package. A single-type import
    // of any of them would shadow this package's EmptyMessage used unqualified further down.
    optionsEmptyMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          app.options.EmptyMessage.DEFAULT_INSTANCE,
          app.options.EmptyMessage.DEFAULT_INSTANCE,
          null,
          25000001,
          k2_2.MESSAGE);
    options =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          Options.DEFAULT_INSTANCE,
          Options.DEFAULT_INSTANCE,
          null,
          25000002,
          k2_2.MESSAGE);
    blankEmptyMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          app.blank.EmptyMessage.DEFAULT_INSTANCE,
          app.blank.EmptyMessage.DEFAULT_INSTANCE,
          null,
          25000003,
          k2_2.MESSAGE);
    update =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          Update.DEFAULT_INSTANCE,
          Update.DEFAULT_INSTANCE,
          null,
          25000004,
          k2_2.MESSAGE);
    metadata =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          Metadata.DEFAULT_INSTANCE,
          Metadata.DEFAULT_INSTANCE,
          null,
          25000005,
          k2_2.MESSAGE);
    settings =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          Settings2.DEFAULT_INSTANCE,
          Settings2.DEFAULT_INSTANCE,
          null,
          25000006,
          k2_2.MESSAGE);
    badge =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          Badge.DEFAULT_INSTANCE,
          Badge.DEFAULT_INSTANCE,
          null,
          25000007,
          k2_2.MESSAGE);
    navMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          NavMessage.DEFAULT_INSTANCE,
          NavMessage.DEFAULT_INSTANCE,
          null,
          25000008,
          k2_2.MESSAGE);
    // Entry, like many classes below, exposes its default instance as defaultInstance rather than
    // DEFAULT_INSTANCE. Each call must use whichever name that class declares.
    entry =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          Entry.defaultInstance,
          Entry.defaultInstance,
          null,
          25000009,
          k2_2.MESSAGE);
    step =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          Step2.DEFAULT_INSTANCE,
          Step2.DEFAULT_INSTANCE,
          null,
          25000010,
          k2_2.MESSAGE);
    notice =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          Notice.DEFAULT_INSTANCE,
          Notice.DEFAULT_INSTANCE,
          null,
          25000011,
          k2_2.MESSAGE);
    noneStyle =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          NoneStyle.DEFAULT_INSTANCE,
          NoneStyle.DEFAULT_INSTANCE,
          null,
          25000012,
          k2_2.MESSAGE);
    markerStyle =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          MarkerStyle.DEFAULT_INSTANCE,
          MarkerStyle.DEFAULT_INSTANCE,
          null,
          25000013,
          k2_2.MESSAGE);
    holder =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          Holder.defaultInstance,
          Holder.defaultInstance,
          null,
          25000014,
          k2_2.MESSAGE);
    requestMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          RequestMessage.DEFAULT_INSTANCE,
          RequestMessage.DEFAULT_INSTANCE,
          null,
          25000015,
          k2_2.MESSAGE);
    heartbeatMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          HeartbeatMessage.defaultInstance,
          HeartbeatMessage.defaultInstance,
          null,
          25000016,
          k2_2.MESSAGE);
    namedFlagMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          NamedFlagMessage.defaultInstance,
          NamedFlagMessage.defaultInstance,
          null,
          25000017,
          k2_2.MESSAGE);
    // Numbers do not follow source order: 25000039 here and 25000049 next sit between 25000017 and
    // 25000018. Every named field's number differs from all others in the block, so compare a new
    // number against the whole block, not just the neighbouring calls.
    heartbeatRequest =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          HeartbeatRequest.defaultInstance,
          HeartbeatRequest.defaultInstance,
          null,
          25000039,
          k2_2.MESSAGE);
    toggle =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          Toggle.defaultInstance,
          Toggle.defaultInstance,
          null,
          25000049,
          k2_2.MESSAGE);
    namedItemMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          NamedItemMessage.defaultInstance,
          NamedItemMessage.defaultInstance,
          null,
          25000018,
          k2_2.MESSAGE);
    recordMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          RecordMessage.defaultInstance,
          RecordMessage.defaultInstance,
          null,
          25000019,
          k2_2.MESSAGE);
    extraData =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          ExtraDataMessage.defaultInstance,
          ExtraDataMessage.defaultInstance,
          null,
          25000020,
          k2_2.MESSAGE);
    pingMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          PingMessage.defaultInstance,
          PingMessage.defaultInstance,
          null,
          25000021,
          k2_2.MESSAGE);
    defaultFieldsMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          DefaultFieldsMessage.defaultInstance,
          DefaultFieldsMessage.defaultInstance,
          null,
          25000022,
          k2_2.MESSAGE);
    // featureType is the one entry of kind k2_2.ENUM. Its second argument is FeatureType.TYPE_ALL
    // instead of a message default instance, its third is null, and FeatureType.defaultValue takes
    // the fourth slot that every other call leaves null.
    featureType =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          FeatureType.TYPE_ALL,
          null,
          FeatureType.defaultValue,
          25000023,
          k2_2.ENUM);
    emptyMessage4 =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          EmptyMessage4.DEFAULT_INSTANCE,
          EmptyMessage4.DEFAULT_INSTANCE,
          null,
          25000024,
          k2_2.MESSAGE);
    markerPresenter =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          MarkerPresenter.defaultInstance,
          MarkerPresenter.defaultInstance,
          null,
          25000025,
          k2_2.MESSAGE);
    tags =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          Tags.defaultInstance,
          Tags.defaultInstance,
          null,
          25000026,
          k2_2.MESSAGE);
    flagOnlyMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          FlagOnlyMessage.DEFAULT_INSTANCE,
          FlagOnlyMessage.DEFAULT_INSTANCE,
          null,
          25000027,
          k2_2.MESSAGE);
    // countMessage and otherCountMessage (25000057, further down) both pass CountMessage2; the two
    // calls differ only in their number argument.
    countMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          CountMessage2.DEFAULT_INSTANCE,
          CountMessage2.DEFAULT_INSTANCE,
          null,
          25000028,
          k2_2.MESSAGE);
    ack =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          Ack.defaultInstance,
          Ack.defaultInstance,
          null,
          25000029,
          k2_2.MESSAGE);
    extraInfo =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          ExtraInfo.defaultInstance,
          ExtraInfo.defaultInstance,
          null,
          25000030,
          k2_2.MESSAGE);
    extraRecord =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          ExtraRecord.defaultInstance,
          ExtraRecord.defaultInstance,
          null,
          25000031,
          k2_2.MESSAGE);
    optionsRequest =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          app.options.Request.DEFAULT_INSTANCE,
          app.options.Request.DEFAULT_INSTANCE,
          null,
          25000032,
          k2_2.MESSAGE);
    footer =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          Footer.DEFAULT_INSTANCE,
          Footer.DEFAULT_INSTANCE,
          null,
          25000033,
          k2_2.MESSAGE);
    itemList =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          ItemList.defaultInstance,
          ItemList.defaultInstance,
          null,
          25000034,
          k2_2.MESSAGE);
    nameMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          NameMessage.DEFAULT_INSTANCE,
          NameMessage.DEFAULT_INSTANCE,
          null,
          25000040,
          k2_2.MESSAGE);
    statusMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          StatusMessage2.defaultInstance,
          StatusMessage2.defaultInstance,
          null,
          25000041,
          k2_2.MESSAGE);
    emptyRouteMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          EmptyRouteMessage.DEFAULT_INSTANCE,
          EmptyRouteMessage.DEFAULT_INSTANCE,
          null,
          25000042,
          k2_2.MESSAGE);
    navigationStep =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          NavigationStepProto.DEFAULT_INSTANCE,
          NavigationStepProto.DEFAULT_INSTANCE,
          null,
          25000043,
          k2_2.MESSAGE);
    // PATH_EXTENSION copies navigationStep, so this line must stay after the assignment above. The
    // qualified name DescriptorRegistry.navigationStep escapes Java's definite-assignment check,
    // so if this line moved earlier it would still compile and copy null.
    PATH_EXTENSION = DescriptorRegistry.navigationStep;
    // pongMessage and RASTER_METADATA (25000068, near the end) both pass PongMessage; the two
    // calls differ only in their number argument.
    pongMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          PongMessage.defaultInstance,
          PongMessage.defaultInstance,
          null,
          25000045,
          k2_2.MESSAGE);
    flagMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          FlagMessage.DEFAULT_INSTANCE,
          FlagMessage.DEFAULT_INSTANCE,
          null,
          25000046,
          k2_2.MESSAGE);
    stubEmptyMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          app.stubs.EmptyMessage.defaultInstance,
          app.stubs.EmptyMessage.defaultInstance,
          null,
          25000047,
          k2_2.MESSAGE);
    plainStyle =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          PlainStyle.DEFAULT_INSTANCE,
          PlainStyle.DEFAULT_INSTANCE,
          null,
          25000050,
          k2_2.MESSAGE);
    extraEmpty =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          ExtraEmpty.defaultInstance,
          ExtraEmpty.defaultInstance,
          null,
          25000052,
          k2_2.MESSAGE);
    ping =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          Ping.defaultInstance,
          Ping.defaultInstance,
          null,
          25000053,
          k2_2.MESSAGE);
    keyedMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          KeyedMessage.defaultInstance,
          KeyedMessage.defaultInstance,
          null,
          25000054,
          k2_2.MESSAGE);
    // request passes this package's own Request class, whereas optionsRequest above names
    // app.options.Request in full, for the same reason as the EmptyMessage classes.
    request =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          Request.defaultInstance,
          Request.defaultInstance,
          null,
          25000055,
          k2_2.MESSAGE);
    noFieldsMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          NoFieldsMessage.DEFAULT_INSTANCE,
          NoFieldsMessage.DEFAULT_INSTANCE,
          null,
          25000056,
          k2_2.MESSAGE);
    otherCountMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          CountMessage2.DEFAULT_INSTANCE,
          CountMessage2.DEFAULT_INSTANCE,
          null,
          25000057,
          k2_2.MESSAGE);
    payloadMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          PayloadMessage.defaultInstance,
          PayloadMessage.defaultInstance,
          null,
          25000060,
          k2_2.MESSAGE);
    appConfig =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          AppConfig.DEFAULT_INSTANCE,
          AppConfig.DEFAULT_INSTANCE,
          null,
          25000062,
          k2_2.MESSAGE);
    stringMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          StringMessage.defaultInstance,
          StringMessage.defaultInstance,
          null,
          25000063,
          k2_2.MESSAGE);
    // Void here is a class of this package, not java.lang.Void. A type in the same package takes
    // precedence over the implicit java.lang import, and java.lang.Void has no defaultInstance
    // field.
    voidMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          Void.defaultInstance,
          Void.defaultInstance,
          null,
          25000064,
          k2_2.MESSAGE);
    placeholderEmptyMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          app.placeholders.EmptyMessage.DEFAULT_INSTANCE,
          app.placeholders.EmptyMessage.DEFAULT_INSTANCE,
          null,
          25000065,
          k2_2.MESSAGE);
    // The unqualified EmptyMessage resolves to app.messages4.EmptyMessage, because no import in
    // this file names another EmptyMessage.
    emptyMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          EmptyMessage.DEFAULT_INSTANCE,
          EmptyMessage.DEFAULT_INSTANCE,
          null,
          25000066,
          k2_2.MESSAGE);
    plainMessage =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          PlainMessage.defaultInstance,
          PlainMessage.defaultInstance,
          null,
          25000067,
          k2_2.MESSAGE);
    RASTER_METADATA =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          PongMessage.defaultInstance,
          PongMessage.defaultInstance,
          null,
          25000068,
          k2_2.MESSAGE);
    // STYLE pairs FeatureStyle with 25000069, the highest number the static block uses.
    // MARKER_EXTENSION and ATTRIBUTE_EXTENSION continue at 25000072 and 25000073, in field
    // initializers that run after this block.
    STYLE =
      b0_2.C(
          PingRequest.DEFAULT_INSTANCE,
          FeatureStyle.DEFAULT_INSTANCE,
          FeatureStyle.DEFAULT_INSTANCE,
          null,
          25000069,
          k2_2.MESSAGE);
  }

  // Runtime operations selected by index: initialization flag, message info, new instance,
  // builder, default instance and parser.
  @Override
  public final Object bo(int methodToInvoke, b0_2 params) {
    // As in the other messages here, methodToInvoke is shifted down by one: 1 returns the byte 1,
    // 3 the message info, 4 a new instance, 5 a builder, 6 DEFAULT_INSTANCE and 7 the parser. A
    // value of 2, or anything else, reaches throw null and raises a NullPointerException.
    switch(methodToInvoke-1) {
      case 0: {
        return (byte) 1;
      }
      case 3: {
        return new DescriptorRegistry();
      }
      case 4: {
        // Builder requests get a ProtoBuilderWrapperAlt over DEFAULT_INSTANCE, the same builder
        // type LevelMessage returns.
        return new ProtoBuilderWrapperAlt(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      default: {
        throw null;
      }
      case 2: {
        // The object array given to q1_2 is null here, while BoundsMessage, EnabledMessage and
        // LevelMessage pass arrays of entries; this class declares no instance fields.
        Object[] objectsForTypes = null;
        String additionalTypes = "";
        q1_2 messageInfo = new q1_2(DEFAULT_INSTANCE, additionalTypes, objectsForTypes);
        return messageInfo;
      }
      case 6: {
        // The parser is made lazily with double-checked locking. The first read of the volatile
        // field takes no lock. The second read, under the class lock, lets two threads racing here
        // still create only one w_2, and the volatile write makes it visible to later unlocked
        // readers.
        m1_2 parser = DescriptorRegistry.parser;
        if(parser == null) {
          synchronized(DescriptorRegistry.class) {
            parser = DescriptorRegistry.parser;
            if(parser == null) {
              parser = new w_2(DEFAULT_INSTANCE);
              DescriptorRegistry.parser = parser;
            }
          }
        }
        return parser;
      }
    }
  }

/**
 * Called by case 3 of bo for fresh instances; it sets nothing, since every field of this class is
 * static.
 */
public DescriptorRegistry() {}

  public static final a0_2 protoRoot;
  /**
   * The seven letter-named extensions of a label's PingRequest that PlacedLabel tests for (which extensions of the
   * registry they are is not given): declared here unregistered, so no parsed label carries them.
   */
  public static final a0_2 descriptorE = unnamedExtension(), descriptorJ = unnamedExtension(), descriptorK = unnamedExtension(),
      descriptorQ = unnamedExtension(), descriptorT = unnamedExtension(), descriptorU = unnamedExtension(), descriptorW = unnamedExtension();

  /**
   * Each of the seven letter-named fields makes its own call here, passing app.blank.EmptyMessage
   * in both message slots and 0 as the number. Every named field in the static block uses a number
   * of 25000000 or more.
   */
  private static a0_2 unnamedExtension() {
    return b0_2.C(PingRequest.DEFAULT_INSTANCE, app.blank.EmptyMessage.DEFAULT_INSTANCE, app.blank.EmptyMessage.DEFAULT_INSTANCE, null, 0, k2_2.MESSAGE);
  }
  /** A picked marker (PickDispatcher: markers and RouteOptionsProto picks); its number is not given. */
  public static final a0_2 MARKER_EXTENSION =
      b0_2.C(PingRequest.DEFAULT_INSTANCE, markers.Marker.defaultInstance, markers.Marker.defaultInstance, null, 25000072, k2_2.MESSAGE);
  /** A picked overlay's attribute (MessageExtensions.laneCommonValue's value); its number is not given. */
  public static final a0_2 ATTRIBUTE_EXTENSION =
      b0_2.C(PingRequest.DEFAULT_INSTANCE, common.CommonValue.DEFAULT_INSTANCE, common.CommonValue.DEFAULT_INSTANCE, null, 25000073, k2_2.MESSAGE);
  /** A raster's metadata (GlVectorTile's rasters) and an overlay's feature style (its overlays' style field). */
  public static final a0_2 RASTER_METADATA;
  public static final a0_2 STYLE;
  public static final a0_2 optionsEmptyMessage;
  public static final a0_2 options;
  public static final a0_2 blankEmptyMessage;
  public static final a0_2 update;
  public static final a0_2 metadata;
  public static final a0_2 settings;
  public static final a0_2 badge;
  public static final a0_2 navMessage;
  public static final a0_2 entry;
  public static final a0_2 step;
  public static final a0_2 notice;
  public static final a0_2 noneStyle;
  public static final a0_2 markerStyle;
  public static final a0_2 holder;
  public static final a0_2 requestMessage;
  public static final a0_2 heartbeatMessage;
  public static final a0_2 namedFlagMessage;
  public static final a0_2 heartbeatRequest;
  public static final a0_2 toggle;
  public static final a0_2 namedItemMessage;
  public static final a0_2 recordMessage;
  public static final a0_2 extraData;
  public static final a0_2 pingMessage;
  public static final a0_2 defaultFieldsMessage;
  public static final a0_2 featureType;
  public static final a0_2 emptyMessage4;
  public static final a0_2 markerPresenter;
  public static final a0_2 tags;
  public static final a0_2 flagOnlyMessage;
  public static final a0_2 countMessage;
  public static final a0_2 ack;
  public static final a0_2 extraInfo;
  public static final a0_2 extraRecord;
  public static final a0_2 optionsRequest;
  public static final a0_2 footer;
  public static final a0_2 itemList;
  public static final a0_2 nameMessage;
  public static final a0_2 statusMessage;
  public static final a0_2 emptyRouteMessage;
  public static final a0_2 navigationStep;
  /** {@link #navigationStep} under the name labels/PathProgress reads it by (the step holding the label path). */
  public static final a0_2 PATH_EXTENSION;
  public static final a0_2 pongMessage;
  public static final a0_2 flagMessage;
  public static final a0_2 stubEmptyMessage;
  public static final a0_2 plainStyle;
  public static final a0_2 extraEmpty;
  public static final a0_2 ping;
  public static final a0_2 keyedMessage;
  public static final a0_2 request;
  public static final a0_2 noFieldsMessage;
  public static final a0_2 otherCountMessage;
  public static final a0_2 payloadMessage;
  public static final a0_2 appConfig;
  public static final a0_2 stringMessage;
  public static final a0_2 voidMessage;
  public static final a0_2 placeholderEmptyMessage;
  public static final a0_2 emptyMessage;
  public static final a0_2 plainMessage;
  /**
   * Written only inside bo's synchronized block and read there first without the lock; volatile
   * lets that unlocked read see a fully built parser.
   */
  private static volatile m1_2 parser;
}
