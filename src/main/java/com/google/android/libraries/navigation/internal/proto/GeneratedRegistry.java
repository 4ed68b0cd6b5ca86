/*
 * Maps a field number and a message kind to a prebuilt extension object without any runtime
 * registration. lookup overrides Registry.lookup and never reads the inherited map. It switches
 * first on the runtime class name of kind, then on the field number inside that block, and returns
 * a static field of another class. A pair with no matching case falls out of both switches and
 * yields null. The constructor goes through Registry(int), so the inherited map is the immutable
 * Collections.emptyMap, and calling register on this subclass throws
 * UnsupportedOperationException.
 */
package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.geo.mapcore.internal.model.ModelFieldDescriptors;
import app.messages4.DescriptorRegistry;

public final class GeneratedRegistry extends Registry {

    /**
     * Each branch reads a static field at call time and returns it unchanged; nothing is cached or
     * copied here. A case whose target field still holds null therefore yields null, just as a
     * missing case does.
     */
    @Override
    public final GeneratedExtension lookup(int fieldNumber, Kind kind) {
        // The match uses getClass().getName(), so only the exact runtime class counts. A subclass
        // of a listed kind, or a listed class that is renamed or moved to another package, has a
        // different name and gets null for every number. A null kind throws NullPointerException
        // here. A Java string switch compares hash codes and then equals, so the order of the
        // blocks has no effect on the result.
        switch (kind.getClass().getName()) {
            // This kind maps two numbers. For example, lookup(525000021, k) with k of class eb.d
            // returns additions.Extensions.extension525000021, while the same number with a kind
            // of class jf.c finds no case and returns null.
            case "eb.d":
                switch (fieldNumber) {
                    case 525000021: return additions.Extensions.extension525000021;
                    // messages.SettingsMessage here and app.messages3.SettingsMessage under jf.c
                    // (525000003) are different classes with the same simple name, so keep the
                    // package prefix.
                    case 525000027: return messages.SettingsMessage.descriptor;
                }
                // Every block ends in break. Without it, an unmatched number would fall through
                // into the next case label of the outer switch and run that block's inner switch,
                // so a number missing here could return another kind's entry.
                break;
            case "jf.c":
                // Within each block the cases are kept in ascending numeric order. This makes a
                // duplicate label, which a Java switch does not allow, easy to spot when adding an
                // entry.
                switch (fieldNumber) {
                    case 299174093: return addons.Extensions.extension299174093;
                    // The targets in this block come from many unrelated packages. Apart from
                    // ModelFieldDescriptors and DescriptorRegistry, nothing here is imported, so
                    // each reference carries its full package and must be edited by hand if its
                    // class moves.
                    case 303205372: return app.renlatro.RoutePointMessage.extension;
                    case 361814206: return dorbemex.GalnoRel.routeDescriptor;
                    case 421707520: return annex.Extensions.extension421707520;
                    // app.proto.route.RouteRequest here and app.messages5.RouteRequest under lh.a are
                    // different classes sharing a simple name; keep the package prefix when editing.
                    case 436338559: return app.proto.route.RouteRequest.descriptor;
                    case 462018071: return appendix.Extensions.extension462018071;
                    case 496503080: return attached.Extensions.extension496503080;
                    case 512761271: return attachments.Extensions.extension512761271;
                    // 525000000 also appears under kf.l2, where it returns routeRequestStatus.
                    // 525000001 has no case here and returns null.
                    case 525000000: return app.settings.Settings2.DESCRIPTOR;
                    case 525000002: return app.messages3.ListMessage.descriptor;
                    case 525000003: return app.messages3.SettingsMessage.descriptor;
                    case 525000010: return extended.Extensions.extension525000010;
                }
                break;
            case "lh.a":
                switch (fieldNumber) {
                    // Only two numbers are mapped for this kind, and both targets come from
                    // app.messages5.
                    case 12145669: return app.messages5.Options.descriptor;
                    case 42398195: return app.messages5.RouteRequest.descriptor;
                }
                break;
            case "qh.c":
                switch (fieldNumber) {
                    // 293000 and 294000 map to two classes of app.route2. 27801516 is the single
                    // extension from extras.PrimaryExtensions; its sibling
                    // extras.SecondaryExtensions is used only under qh.e.
                    case 293000: return app.route2.Summary.descriptor;
                    case 294000: return app.route2.Route.descriptor;
                    case 27801516: return extras.PrimaryExtensions.extension27801516;
                }
                break;
            case "qh.e":
                switch (fieldNumber) {
                    case 28599812: return extras.SecondaryExtensions.extension28599812;
                }
                break;
            case "na.l0":
                switch (fieldNumber) {
                    // This kind uses small field numbers, from 67 to 363. Four of its five targets
                    // are classes of app.proto7, and 67 comes from app.proto10.
                    case 67: return app.proto10.NavigationState2.DESCRIPTOR;
                    case 312: return app.proto7.MapStyleSelector.DESCRIPTOR;
                    case 330: return app.proto7.ProtoListMessage.descriptor;
                    case 355: return app.proto7.EmptyMessage.descriptor;
                    case 363: return app.proto7.TrafficRequest.PARSER;
                }
                break;
            case "kf.g":
                switch (fieldNumber) {
                    // 436262924 also appears under kf.l2, where it returns routeRequestAck instead
                    // of ackPayload.
                    case 436262924: return app.messages4.MessageExtensions.ackPayload;
                }
                break;
            // Most numbers here recur under kf.l2, kf.e3 or kf.b6 with other targets. For example,
            // 53863091 gives laneRecord here, routeRequestRecord under kf.l2, blobSpecRecord
            // under kf.e3 and locationUpdateRecord under kf.b6. Copying a case line between blocks
            // changes its meaning.
            case "kf.q":
                switch (fieldNumber) {
                    // Most targets here are fields of app.messages4.MessageExtensions. 168744373
                    // comes from ProtoExtensions, and 190163504 and 198608631 come from
                    // ModelFieldDescriptors.
                    case 30096869: return app.messages4.MessageExtensions.laneUpdate;
                    case 32819068: return app.messages4.MessageExtensions.lanePrimaryValue;
                    case 40154408: return app.messages4.MessageExtensions.laneStep;
                    case 42466818: return app.messages4.MessageExtensions.laneSecondaryValue;
                    case 51650189: return app.messages4.MessageExtensions.laneCommonValue;
                    case 52617685: return app.messages4.MessageExtensions.laneExtraValue;
                    case 53863091: return app.messages4.MessageExtensions.laneRecord;
                    case 69077470: return app.messages4.MessageExtensions.laneFlag;
                    case 116878127: return app.messages4.MessageExtensions.laneFeatureType;
                    // The point-pair numbers are consecutive but split across kinds: 168744373
                    // here, 168744374 under kf.l2, 168744375 under kf.c2, 168744376 under kf.e3
                    // and 168744377 under kf.b6.
                    case 168744373: return app.messages4.ProtoExtensions.lanePointPair;
                    case 177034656: return app.messages4.MessageExtensions.laneExtraMessage;
                    case 190163504: return ModelFieldDescriptors.defaultDescriptor;
                    case 198608631: return ModelFieldDescriptors.windingRuleDescriptor;
                    case 216564156: return app.messages4.MessageExtensions.laneFlagOnly;
                    // The item-list and count entries take two consecutive numbers. kf.e3 also
                    // puts its item list on the lower number (376862676), but kf.b6 puts its count
                    // on the lower one (474430528), so the pairing cannot be inferred from number
                    // order.
                    case 343593479: return app.messages4.MessageExtensions.laneItemList;
                    case 343593480: return app.messages4.MessageExtensions.laneCount;
                }
                break;
            case "kf.s":
                switch (fieldNumber) {
                    // 25000001 is reused with different targets by kf.c1, kf.a3, kf.g3, kf.p3 and
                    // kf.q4, so only the kind decides which object is returned.
                    case 25000001: return app.messages4.MessageExtensions.defaultsSettings;
                }
                break;
            case "kf.a0":
                switch (fieldNumber) {
                    case 309459711: return supplement.Extensions.extension309459711;
                    case 467593307: return app.messages4.MessageExtensions2.routeExtension;
                }
                break;
            case "kf.a1":
                switch (fieldNumber) {
                    case 516553663: return app.messages4.MessageExtensions.settingsRecord;
                }
                break;
            case "kf.c1":
                switch (fieldNumber) {
                    case 25000001: return app.messages4.MessageExtensions.routeStepSettings;
                }
                break;
            case "kf.l1":
                switch (fieldNumber) {
                    // 25000000 likewise recurs under kf.m1, kf.a3, kf.p3 and kf.q3, each with its
                    // own target.
                    case 25000000: return app.messages4.ProtoExtensions.flagWrapperPointPair;
                    case 514511905: return app.messages4.MessageExtensions.recordOwnerRecord;
                }
                break;
            case "kf.m1":
                switch (fieldNumber) {
                    case 25000000: return app.messages4.MessageExtensions.emptySettings;
                }
                break;
            case "kf.c2":
                switch (fieldNumber) {
                    // 152385273 is the only ModelFieldDescriptors entry for this kind. 168744375
                    // belongs to the consecutive point-pair run noted under kf.q.
                    case 152385273: return ModelFieldDescriptors.int32Descriptor;
                    case 168744375: return app.messages4.ProtoExtensions.waypointPointPair;
                }
                break;
            case "kf.e2":
                switch (fieldNumber) {
                    case 182849961: return app.messages4.ProtoExtensions.waypointListPointPair;
                }
                break;
            case "kf.l2":
                switch (fieldNumber) {
                    // This is the largest block. Besides 53863091, several numbers here recur in
                    // sibling blocks, each block keeping its own target: 30096869 and 51650189
                    // under kf.q and kf.e3, 116878127 and 216564156 under kf.q, kf.e3 and kf.b6,
                    // 40154408 and 42466818 under kf.q, and 28517612 under kf.e3.
                    case 28517612: return app.messages4.MessageExtensions.routeRequestOptions;
                    case 30096869: return app.messages4.MessageExtensions.routeRequestUpdate;
                    case 30511227: return app.messages4.MessageExtensions.routeRequestExtras;
                    case 30929027: return app.messages4.MessageExtensions.routeRequestProtoRoot;
                    case 33356690: return app.messages4.MessageExtensions.routeRequestSettings;
                    case 40154408: return app.messages4.MessageExtensions.routeRequestStep;
                    case 40251317: return app.messages4.MessageExtensions.routeRequestBadge;
                    case 42466818: return app.messages4.MessageExtensions.routeRequestSecondaryValue;
                    case 43229016: return app.messages4.MessageExtensions.routeRequestNav;
                    case 51650189: return app.messages4.MessageExtensions.routeRequestCommonValue;
                    case 53863091: return app.messages4.MessageExtensions.routeRequestRecord;
                    case 60681369: return app.messages4.MessageExtensions.routeRequestNotice;
                    case 66786615: return app.messages4.MessageExtensions.routeRequestEmpty;
                    case 116878127: return app.messages4.MessageExtensions.routeRequestFeatureType;
                    case 135491995: return app.messages4.MessageExtensions.routeRequestNoneStyle;
                    case 137907910: return app.messages4.MessageExtensions.routeRequestHolder;
                    case 140063746: return app.messages4.MessageExtensions.routeRequestNamedItem;
                    case 145321205: return app.messages4.MessageExtensions.routeRequestPing;
                    // 153782038 is the only ModelFieldDescriptors entry in this block. 259960600
                    // is its only entry from augment.Extensions, which also supplies 367504627
                    // under kf.e3.
                    case 153782038: return ModelFieldDescriptors.labelDrawOrderDescriptor;
                    case 168744374: return app.messages4.ProtoExtensions.routeRequestPointPair;
                    case 172661375: return app.messages4.MessageExtensions.routeRequestMetadata;
                    case 190976051: return app.messages4.MessageExtensions.routeRequestEmpty4;
                    case 212656839: return app.messages4.MessageExtensions.routeRequestTags;
                    case 216564156: return app.messages4.MessageExtensions.routeRequestFlagOnly;
                    case 252725312: return app.messages4.MessageExtensions.routeRequestDefaultFields;
                    case 253079038: return app.messages4.MessageExtensions.routeRequestRequest;
                    case 259960600: return augment.Extensions.extension259960600;
                    case 282806283: return app.messages4.MessageExtensions.routeRequestMarkerPresenter;
                    case 346648032: return app.messages4.MessageExtensions.routeRequestHeartbeat;
                    case 375119803: return app.messages4.MessageExtensions.routeRequestMarkerStyle;
                    case 379780825: return app.messages4.MessageExtensions.routeRequestCount;
                    // The run 399787940 to 399787947 skips 399787942, which returns null.
                    // 399787946 also appears under kf.e3, where it maps to floatExt rather than
                    // boolExt.
                    case 399787940: return app.proto11.ExtensionDescriptors.routeIdExt;
                    // Apart from 399787946 under kf.e3, this run is the only place that uses
                    // app.proto11.ExtensionDescriptors.
                    case 399787941: return app.proto11.ExtensionDescriptors.stepListExt;
                    case 399787943: return app.proto11.ExtensionDescriptors.pointExt;
                    case 399787944: return app.proto11.ExtensionDescriptors.intExt;
                    case 399787945: return app.proto11.ExtensionDescriptors.segmentExt;
                    case 399787946: return app.proto11.ExtensionDescriptors.boolExt;
                    case 399787947: return app.proto11.ExtensionDescriptors.optionExt;
                    case 436262924: return app.messages4.MessageExtensions.routeRequestAck;
                    case 448352827: return app.messages4.MessageExtensions.routeRequestNamedFlag;
                    case 525000000: return app.messages4.MessageExtensions.routeRequestStatus;
                }
                break;
            case "kf.a3":
                switch (fieldNumber) {
                    // This kind maps three consecutive numbers starting at 25000000, all to
                    // app.messages4.ProtoExtensions.
                    case 25000000: return app.messages4.ProtoExtensions.routeMessagePointPair;
                    case 25000001: return app.messages4.ProtoExtensions.routeMessageSnapshot;
                    case 25000002: return app.messages4.ProtoExtensions.routeMessageSecondSnapshot;
                }
                break;
            case "kf.e3":
                switch (fieldNumber) {
                    // Like kf.l2, this block shares many numbers with kf.q and kf.b6. It alone
                    // maps 276118930, 276601244 and 518695315, all to ModelFieldDescriptors.
                    case 28517612: return app.messages4.MessageExtensions.blobSpecOptions;
                    case 30096869: return app.messages4.MessageExtensions.blobSpecUpdate;
                    case 48343962: return app.messages4.MessageExtensions.blobSpecRequest;
                    case 49095464: return app.messages4.MessageExtensions.blobSpecFooter;
                    case 49156371: return app.messages4.MessageExtensions.blobSpecZeroField;
                    case 51650189: return app.messages4.MessageExtensions.blobSpecCommonValue;
                    case 53863091: return app.messages4.MessageExtensions.blobSpecRecord;
                    case 116878127: return app.messages4.MessageExtensions.blobSpecFeatureType;
                    case 132080860: return app.messages4.MessageExtensions.blobSpecStatus;
                    case 168744376: return app.messages4.ProtoExtensions.blobSpecPointPair;
                    case 216564156: return app.messages4.MessageExtensions.blobSpecFlagOnly;
                    // With 168744376 and 502655809, this kind maps three numbers to
                    // ProtoExtensions point-pair fields.
                    case 230980158: return app.messages4.ProtoExtensions.blobSpecPointPairs;
                    case 276118930: return ModelFieldDescriptors.bytesDescriptor1;
                    case 276601244: return ModelFieldDescriptors.bytesDescriptor2;
                    case 367504627: return augment.Extensions.extension367504627;
                    case 376862676: return app.messages4.MessageExtensions.blobSpecItemList;
                    case 376862677: return app.messages4.MessageExtensions.blobSpecCount;
                    case 399787946: return app.proto11.ExtensionDescriptors.floatExt;
                    case 502655809: return app.messages4.ProtoExtensions.blobSpecMorePointPairs;
                    case 518695315: return ModelFieldDescriptors.boolDescriptor;
                }
                break;
            case "kf.g3":
                switch (fieldNumber) {
                    case 25000001: return app.messages4.MessageExtensions.blobMessageSettings;
                    // 25000002 here comes from amendments.Extensions. The same number returns
                    // other targets under kf.a3 and kf.p3.
                    case 25000002: return amendments.Extensions.extension25000002;
                }
                break;
            // Numbers run from 25000000 to 25000067, but 25000035 to 25000038 and 25000058 to
            // 25000059 are absent and return null. The descriptor names do not follow number
            // order (heartbeatRequest is 25000039, toggle 25000049, namedItemMessage 25000018), so
            // edit by number, not by name. Four entries come from classes other than
            // DescriptorRegistry.
            case "kf.p3":
                switch (fieldNumber) {
                    // The four entries outside DescriptorRegistry are 25000044, 25000048 and
                    // 25000051 from app.settings3, and 25000061 from app.intmsg.
                    case 25000000: return DescriptorRegistry.protoRoot;
                    case 25000001: return DescriptorRegistry.optionsEmptyMessage;
                    case 25000002: return DescriptorRegistry.options;
                    case 25000003: return DescriptorRegistry.blankEmptyMessage;
                    case 25000004: return DescriptorRegistry.update;
                    case 25000005: return DescriptorRegistry.metadata;
                    case 25000006: return DescriptorRegistry.settings;
                    case 25000007: return DescriptorRegistry.badge;
                    case 25000008: return DescriptorRegistry.navMessage;
                    case 25000009: return DescriptorRegistry.entry;
                    case 25000010: return DescriptorRegistry.step;
                    case 25000011: return DescriptorRegistry.notice;
                    case 25000012: return DescriptorRegistry.noneStyle;
                    case 25000013: return DescriptorRegistry.markerStyle;
                    case 25000014: return DescriptorRegistry.holder;
                    case 25000015: return DescriptorRegistry.requestMessage;
                    case 25000016: return DescriptorRegistry.heartbeatMessage;
                    case 25000017: return DescriptorRegistry.namedFlagMessage;
                    case 25000018: return DescriptorRegistry.namedItemMessage;
                    case 25000019: return DescriptorRegistry.recordMessage;
                    case 25000020: return DescriptorRegistry.extraData;
                    case 25000021: return DescriptorRegistry.pingMessage;
                    case 25000022: return DescriptorRegistry.defaultFieldsMessage;
                    case 25000023: return DescriptorRegistry.featureType;
                    case 25000024: return DescriptorRegistry.emptyMessage4;
                    case 25000025: return DescriptorRegistry.markerPresenter;
                    case 25000026: return DescriptorRegistry.tags;
                    case 25000027: return DescriptorRegistry.flagOnlyMessage;
                    case 25000028: return DescriptorRegistry.countMessage;
                    case 25000029: return DescriptorRegistry.ack;
                    case 25000030: return DescriptorRegistry.extraInfo;
                    case 25000031: return DescriptorRegistry.extraRecord;
                    case 25000032: return DescriptorRegistry.optionsRequest;
                    case 25000033: return DescriptorRegistry.footer;
                    case 25000034: return DescriptorRegistry.itemList;
                    case 25000039: return DescriptorRegistry.heartbeatRequest;
                    case 25000040: return DescriptorRegistry.nameMessage;
                    case 25000041: return DescriptorRegistry.statusMessage;
                    case 25000042: return DescriptorRegistry.emptyRouteMessage;
                    case 25000043: return DescriptorRegistry.navigationStep;
                    case 25000044: return app.settings3.TimedMessageExtensions.timedMessageExtension;
                    case 25000045: return DescriptorRegistry.pongMessage;
                    case 25000046: return DescriptorRegistry.flagMessage;
                    case 25000047: return DescriptorRegistry.stubEmptyMessage;
                    case 25000048: return app.settings3.VariantMessageExtensions.variantMessageExtension;
                    case 25000049: return DescriptorRegistry.toggle;
                    case 25000050: return DescriptorRegistry.plainStyle;
                    case 25000051: return app.settings3.DurationMessageExtensions.durationMessageExtension;
                    case 25000052: return DescriptorRegistry.extraEmpty;
                    case 25000053: return DescriptorRegistry.ping;
                    case 25000054: return DescriptorRegistry.keyedMessage;
                    case 25000055: return DescriptorRegistry.request;
                    case 25000056: return DescriptorRegistry.noFieldsMessage;
                    case 25000057: return DescriptorRegistry.otherCountMessage;
                    case 25000060: return DescriptorRegistry.payloadMessage;
                    case 25000061: return app.intmsg.TripleIntExtensions.tripleIntExtension;
                    case 25000062: return DescriptorRegistry.appConfig;
                    case 25000063: return DescriptorRegistry.stringMessage;
                    case 25000064: return DescriptorRegistry.voidMessage;
                    case 25000065: return DescriptorRegistry.placeholderEmptyMessage;
                    case 25000066: return DescriptorRegistry.emptyMessage;
                    case 25000067: return DescriptorRegistry.plainMessage;
                }
                break;
            case "kf.q3":
                switch (fieldNumber) {
                    // This kind has a single entry. Here 25000000 gives
                    // deviceCapabilitiesSnapshot, unlike the four other kinds that map that
                    // number.
                    case 25000000: return app.messages4.ProtoExtensions.deviceCapabilitiesSnapshot;
                }
                break;
            case "kf.d4":
                switch (fieldNumber) {
                    case 491381901: return app.messages4.MessageExtensions.routeSummaryRecord;
                    case 491381902: return app.messages4.MessageExtensions.routeSummaryItemList;
                    case 493613012: return app.messages4.ProtoExtensions.settingsPointPair;
                }
                break;
            case "kf.q4":
                switch (fieldNumber) {
                    case 25000001: return app.messages4.MessageExtensions.sessionHeaderSettings;
                }
                break;
            case "kf.b6":
                switch (fieldNumber) {
                    // 53863091, 116878127 and 216564156 are shared with kf.q, kf.l2 and kf.e3. The
                    // other five numbers in this block occur only here.
                    case 36512758: return app.messages4.MessageExtensions.locationUpdateFlag;
                    case 53863091: return app.messages4.MessageExtensions.locationUpdateRecord;
                    case 85448653: return app.messages4.MessageExtensions.locationUpdatePrimaryValue;
                    case 116878127: return app.messages4.MessageExtensions.locationUpdateFeatureType;
                    case 168744377: return app.messages4.ProtoExtensions.locationUpdatePointPair;
                    case 216564156: return app.messages4.MessageExtensions.locationUpdateFlagOnly;
                    case 474430528: return app.messages4.MessageExtensions.locationUpdateCount;
                    case 474430529: return app.messages4.MessageExtensions.locationUpdateItemList;
                }
                break;
            case "tf.u0":
                switch (fieldNumber) {
                    case 10000: return app.settings3.ExtensibleMessage.extension;
                }
                break;
        }
        // This line is reached when kind's class name matches no block, or when the matched block
        // has no case for fieldNumber. Callers receive null, not an exception.
        return null;
    }

    /**
     * Delegates to Registry(int), which ignores the argument and installs the empty immutable map.
     */
    public GeneratedRegistry(int ignored) {
        super(ignored);
    }
}
