package com.google.android.libraries.navigation.internal.proto;

import com.google.android.libraries.geo.mapcore.internal.model.ModelFieldDescriptors;
import app.messages4.DescriptorRegistry;

/**
 * Fixed table of extensions keyed by the containing kind's class name and the field number. It
 * answers lookup without reading the inherited map, so the set of known extensions changes only by
 * editing this switch.
 */
public final class GeneratedRegistry extends Registry {

    /**
     * Returns the extension listed for this field number on this kind, or null when the kind's
     * class or the number is not listed. A null kind throws NullPointerException from getClass().
     */
    @Override
    public final GeneratedExtension lookup(int fieldNumber, Kind kind) {
        // Matches the exact runtime class name. A subclass of a listed kind, or a listed class
        // that is renamed or moved to another package, falls through to null without any error.
        switch (kind.getClass().getName()) {
            case "eb.d":
                // Each inner switch is keyed only by field number within its kind. Java rejects a
                // duplicate case label in one switch, but the same number may appear under several
                // kinds.
                switch (fieldNumber) {
                    // Cases within each kind are listed in ascending field number. Order does not
                    // affect matching, but it makes a number already present in the block easy to
                    // spot.
                    case 525000021: return additions.Extensions.extension525000021;
                    case 525000027: return addenda.Extensions.extension525000027;
                }
                // Each block ends in break rather than trying other kinds, so a number missing
                // here returns null even if another kind lists it.
                break;
            case "jf.c":
                switch (fieldNumber) {
                    case 299174093: return addons.Extensions.extension299174093;
                    case 303205372: return app.renlatro.RoutePointMessage.extension;
                    case 361814206: return dorbemex.GalnoRel.routeDescriptor;
                    case 421707520: return annex.Extensions.extension421707520;
                    // route.RouteRequest here and routing.RouteRequest under lh.a are different
                    // classes sharing a simple name; keep the package prefix when editing.
                    case 436338559: return route.RouteRequest.descriptor;
                    case 462018071: return appendix.Extensions.extension462018071;
                    case 496503080: return attached.Extensions.extension496503080;
                    case 512761271: return attachments.Extensions.extension512761271;
                    case 525000000: return app.settings.Settings2.DESCRIPTOR;
                    case 525000002: return app.messages3.ListMessage.descriptor;
                    case 525000003: return messages.SettingsMessage.descriptor;
                    case 525000010: return extended.Extensions.extension525000010;
                }
                break;
            case "lh.a":
                switch (fieldNumber) {
                    case 12145669: return app.messages5.Options.descriptor;
                    case 42398195: return routing.RouteRequest.descriptor;
                }
                break;
            case "qh.c":
                switch (fieldNumber) {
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
                    // Entries read constants named PARSER, DESCRIPTOR, descriptor or extension.
                    // Whatever the name, each must be typed as GeneratedExtension or a subtype for
                    // the method to compile.
                    case 67: return app.proto7.TrafficRequest.PARSER;
                    case 312: return app.proto10.NavigationState2.DESCRIPTOR;
                    case 330: return app.proto7.ProtoListMessage.descriptor;
                    case 355: return app.proto7.Extensions.extension355;
                    case 363: return app.proto7.EmptyMessage.descriptor;
                }
                break;
            case "kf.g":
                switch (fieldNumber) {
                    case 436262924: return app.messages4.MessageExtensions.extensionField66;
                }
                break;
            // Most numbers here recur under kf.l2, kf.e3 or kf.b6 with other targets. For example,
            // 53863091 gives extensionField01 here, extensionField48 under kf.l2, extensionField24
            // under kf.e3 and extensionField59 under kf.b6. Copying a case line between blocks
            // changes its meaning.
            case "kf.q":
                switch (fieldNumber) {
                    case 30096869: return app.messages4.MessageExtensions.extensionField07;
                    case 32819068: return app.messages4.MessageExtensions.extensionField02;
                    case 40154408: return app.messages4.MessageExtensions.extensionField06;
                    case 42466818: return app.messages4.MessageExtensions.extensionField03;
                    case 51650189: return app.messages4.MessageExtensions.extensionField09;
                    case 52617685: return app.messages4.MessageExtensions.extensionField04;
                    case 53863091: return app.messages4.MessageExtensions.extensionField01;
                    case 69077470: return app.messages4.MessageExtensions.extensionField05;
                    case 116878127: return app.messages4.MessageExtensions.extensionField08;
                    case 168744373: return app.messages4.ProtoExtensions.extensionB;
                    case 177034656: return app.messages4.MessageExtensions.extensionField10;
                    case 190163504: return ModelFieldDescriptors.extension190163504;
                    case 198608631: return ModelFieldDescriptors.extension198608631;
                    case 216564156: return app.messages4.MessageExtensions.extensionField11;
                    case 343593479: return app.messages4.MessageExtensions.extensionField12;
                    case 343593480: return app.messages4.MessageExtensions.extensionField13;
                }
                break;
            case "kf.s":
                switch (fieldNumber) {
                    // 25000001 also appears under kf.c1, kf.a3, kf.g3, kf.p3 and kf.q4, each with
                    // its own target.
                    case 25000001: return app.messages4.MessageExtensions.extensionField70;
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
                    case 516553663: return app.messages4.MessageExtensions.extensionField68;
                }
                break;
            case "kf.c1":
                switch (fieldNumber) {
                    case 25000001: return app.messages4.MessageExtensions.extensionField69;
                }
                break;
            case "kf.l1":
                switch (fieldNumber) {
                    // 25000000 likewise maps to a different target under kf.m1, kf.a3, kf.p3 and
                    // kf.q3.
                    case 25000000: return app.messages4.ProtoExtensions.extensionM;
                    case 514511905: return app.messages4.MessageExtensions.extensionField67;
                }
                break;
            case "kf.m1":
                switch (fieldNumber) {
                    case 25000000: return app.messages4.MessageExtensions.extensionField73;
                }
                break;
            case "kf.c2":
                switch (fieldNumber) {
                    case 152385273: return ModelFieldDescriptors.extension152385273;
                    case 168744375: return app.messages4.ProtoExtensions.extensionE;
                }
                break;
            case "kf.e2":
                switch (fieldNumber) {
                    case 182849961: return app.messages4.ProtoExtensions.extensionD;
                }
                break;
            case "kf.l2":
                switch (fieldNumber) {
                    case 28517612: return app.messages4.MessageExtensions.extensionField30;
                    case 30096869: return app.messages4.MessageExtensions.extensionField32;
                    case 30511227: return app.messages4.MessageExtensions.extensionField31;
                    case 30929027: return app.messages4.MessageExtensions.extensionField28;
                    case 33356690: return app.messages4.MessageExtensions.extensionField34;
                    case 40154408: return app.messages4.MessageExtensions.extensionField39;
                    case 40251317: return app.messages4.MessageExtensions.extensionField35;
                    case 42466818: return app.messages4.MessageExtensions.extensionField49;
                    case 43229016: return app.messages4.MessageExtensions.extensionField36;
                    case 51650189: return app.messages4.MessageExtensions.extensionField37;
                    case 53863091: return app.messages4.MessageExtensions.extensionField48;
                    case 60681369: return app.messages4.MessageExtensions.extensionField40;
                    case 66786615: return app.messages4.MessageExtensions.extensionField29;
                    case 116878127: return app.messages4.MessageExtensions.extensionField52;
                    case 135491995: return app.messages4.MessageExtensions.extensionField41;
                    case 137907910: return app.messages4.MessageExtensions.extensionField43;
                    case 140063746: return app.messages4.MessageExtensions.extensionField47;
                    case 145321205: return app.messages4.MessageExtensions.extensionField50;
                    case 153782038: return ModelFieldDescriptors.extension153782038;
                    case 168744374: return app.messages4.ProtoExtensions.extensionC;
                    case 172661375: return app.messages4.MessageExtensions.extensionField33;
                    case 190976051: return app.messages4.MessageExtensions.extensionField53;
                    case 212656839: return app.messages4.MessageExtensions.extensionField55;
                    case 216564156: return app.messages4.MessageExtensions.extensionField56;
                    case 252725312: return app.messages4.MessageExtensions.extensionField51;
                    case 253079038: return app.messages4.MessageExtensions.extensionField44;
                    case 259960600: return augment.Extensions.extension259960600;
                    case 282806283: return app.messages4.MessageExtensions.extensionField54;
                    case 346648032: return app.messages4.MessageExtensions.extensionField45;
                    case 375119803: return app.messages4.MessageExtensions.extensionField42;
                    case 379780825: return app.messages4.MessageExtensions.extensionField57;
                    // The run 399787940 to 399787947 skips 399787942, which returns null.
                    // 399787946 also appears under kf.e3, where it maps to boolExt2 rather than
                    // boolExt.
                    case 399787940: return app.proto11.ExtensionDescriptors.routeIdExt;
                    case 399787941: return app.proto11.ExtensionDescriptors.stepListExt;
                    case 399787943: return app.proto11.ExtensionDescriptors.pointExt;
                    case 399787944: return app.proto11.ExtensionDescriptors.intExt;
                    case 399787945: return app.proto11.ExtensionDescriptors.segmentExt;
                    case 399787946: return app.proto11.ExtensionDescriptors.boolExt;
                    case 399787947: return app.proto11.ExtensionDescriptors.optionExt;
                    case 436262924: return app.messages4.MessageExtensions.extensionField58;
                    case 448352827: return app.messages4.MessageExtensions.extensionField46;
                    // 525000000 also appears under jf.c, where it maps to
                    // app.settings.Settings2.DESCRIPTOR.
                    case 525000000: return app.messages4.MessageExtensions.extensionField38;
                }
                break;
            case "kf.a3":
                switch (fieldNumber) {
                    case 25000000: return app.messages4.ProtoExtensions.extensionI;
                    case 25000001: return app.messages4.ProtoExtensions.extensionJ;
                    case 25000002: return app.messages4.ProtoExtensions.extensionK;
                }
                break;
            case "kf.e3":
                switch (fieldNumber) {
                    case 28517612: return app.messages4.MessageExtensions.extensionField16;
                    case 30096869: return app.messages4.MessageExtensions.extensionField19;
                    case 48343962: return app.messages4.MessageExtensions.extensionField17;
                    case 49095464: return app.messages4.MessageExtensions.extensionField18;
                    case 49156371: return app.messages4.MessageExtensions.extensionField22;
                    case 51650189: return app.messages4.MessageExtensions.extensionField21;
                    case 53863091: return app.messages4.MessageExtensions.extensionField24;
                    case 116878127: return app.messages4.MessageExtensions.extensionField23;
                    case 132080860: return app.messages4.MessageExtensions.extensionField20;
                    case 168744376: return app.messages4.ProtoExtensions.extensionF;
                    case 216564156: return app.messages4.MessageExtensions.extensionField25;
                    case 230980158: return app.messages4.ProtoExtensions.extensionG;
                    case 276118930: return ModelFieldDescriptors.extension276118930;
                    case 276601244: return ModelFieldDescriptors.extension276601244;
                    case 367504627: return augment.Extensions.extension367504627;
                    case 376862676: return app.messages4.MessageExtensions.extensionField26;
                    case 376862677: return app.messages4.MessageExtensions.extensionField27;
                    // This is the same number as boolExt under kf.l2; the kind decides which of
                    // the two is returned.
                    case 399787946: return app.proto11.ExtensionDescriptors.boolExt2;
                    case 502655809: return app.messages4.ProtoExtensions.extensionH;
                    case 518695315: return ModelFieldDescriptors.extension518695315;
                }
                break;
            case "kf.g3":
                switch (fieldNumber) {
                    case 25000001: return app.messages4.MessageExtensions.extensionField71;
                    case 25000002: return amendments.Extensions.extension25000002;
                }
                break;
            // Numbers run from 25000000 to 25000067, but 25000035 to 25000038 and 25000058 to
            // 25000059 are absent and return null. The descriptor letters do not follow number
            // order (descriptorT is 25000039, descriptorU 25000049, descriptorV 25000018), so edit
            // by number, not by letter. Four entries come from classes other than
            // DescriptorRegistry.
            case "kf.p3":
                switch (fieldNumber) {
                    case 25000000: return DescriptorRegistry.descriptorB;
                    case 25000001: return DescriptorRegistry.descriptorC;
                    case 25000002: return DescriptorRegistry.descriptorD;
                    case 25000003: return DescriptorRegistry.descriptorE;
                    case 25000004: return DescriptorRegistry.descriptorF;
                    case 25000005: return DescriptorRegistry.descriptorG;
                    case 25000006: return DescriptorRegistry.descriptorH;
                    case 25000007: return DescriptorRegistry.descriptorI;
                    case 25000008: return DescriptorRegistry.descriptorJ;
                    case 25000009: return DescriptorRegistry.descriptorK;
                    case 25000010: return DescriptorRegistry.descriptorL;
                    case 25000011: return DescriptorRegistry.descriptorM;
                    case 25000012: return DescriptorRegistry.descriptorN;
                    case 25000013: return DescriptorRegistry.descriptorO;
                    case 25000014: return DescriptorRegistry.descriptorP;
                    case 25000015: return DescriptorRegistry.descriptorQ;
                    case 25000016: return DescriptorRegistry.descriptorR;
                    case 25000017: return DescriptorRegistry.descriptorS;
                    case 25000018: return DescriptorRegistry.descriptorV;
                    case 25000019: return DescriptorRegistry.descriptorW;
                    case 25000020: return DescriptorRegistry.descriptorX;
                    case 25000021: return DescriptorRegistry.descriptorY;
                    case 25000022: return DescriptorRegistry.descriptorZ;
                    case 25000023: return DescriptorRegistry.descriptorAA;
                    case 25000024: return DescriptorRegistry.descriptorAB;
                    case 25000025: return DescriptorRegistry.descriptorAC;
                    case 25000026: return DescriptorRegistry.descriptorAD;
                    case 25000027: return DescriptorRegistry.descriptorAE;
                    case 25000028: return DescriptorRegistry.descriptorAF;
                    case 25000029: return DescriptorRegistry.descriptorAG;
                    case 25000030: return DescriptorRegistry.descriptorAH;
                    case 25000031: return DescriptorRegistry.descriptorAI;
                    case 25000032: return DescriptorRegistry.descriptorAJ;
                    case 25000033: return DescriptorRegistry.descriptorAK;
                    case 25000034: return DescriptorRegistry.descriptorAL;
                    case 25000039: return DescriptorRegistry.descriptorT;
                    case 25000040: return DescriptorRegistry.descriptorAM;
                    case 25000041: return DescriptorRegistry.descriptorAN;
                    case 25000042: return DescriptorRegistry.descriptorAO;
                    case 25000043: return DescriptorRegistry.descriptorAP;
                    case 25000044: return app.settings3.ExtensibleMessage.extension;
                    case 25000045: return DescriptorRegistry.descriptorAQ;
                    case 25000046: return DescriptorRegistry.descriptorAR;
                    case 25000047: return DescriptorRegistry.descriptorAS;
                    case 25000048: return app.settings3.VariantMessageExtensions.variantMessageExtension;
                    case 25000049: return DescriptorRegistry.descriptorU;
                    case 25000050: return DescriptorRegistry.descriptorAT;
                    case 25000051: return app.settings3.DurationMessageExtensions.durationMessageExtension;
                    case 25000052: return DescriptorRegistry.descriptorAU;
                    case 25000053: return DescriptorRegistry.descriptorAV;
                    case 25000054: return DescriptorRegistry.descriptorAW;
                    case 25000055: return DescriptorRegistry.descriptorAX;
                    case 25000056: return DescriptorRegistry.descriptorAY;
                    case 25000057: return DescriptorRegistry.descriptorAZ;
                    case 25000060: return DescriptorRegistry.descriptorBA;
                    case 25000061: return app.intmsg.TripleIntExtensions.tripleIntExtension;
                    case 25000062: return DescriptorRegistry.descriptorBB;
                    case 25000063: return DescriptorRegistry.descriptorBC;
                    case 25000064: return DescriptorRegistry.descriptorBD;
                    case 25000065: return DescriptorRegistry.descriptorBE;
                    case 25000066: return DescriptorRegistry.descriptorBF;
                    case 25000067: return DescriptorRegistry.descriptorBG;
                }
                break;
            case "kf.q3":
                switch (fieldNumber) {
                    case 25000000: return app.messages4.ProtoExtensions.extensionN;
                }
                break;
            case "kf.d4":
                switch (fieldNumber) {
                    case 491381901: return app.messages4.MessageExtensions.extensionField14;
                    case 491381902: return app.messages4.MessageExtensions.extensionField15;
                    case 493613012: return app.messages4.ProtoExtensions.extensionA;
                }
                break;
            case "kf.q4":
                switch (fieldNumber) {
                    case 25000001: return app.messages4.MessageExtensions.extensionField72;
                }
                break;
            case "kf.b6":
                switch (fieldNumber) {
                    case 36512758: return app.messages4.MessageExtensions.extensionField60;
                    case 53863091: return app.messages4.MessageExtensions.extensionField59;
                    case 85448653: return app.messages4.MessageExtensions.extensionField61;
                    case 116878127: return app.messages4.MessageExtensions.extensionField62;
                    case 168744377: return app.messages4.ProtoExtensions.extensionL;
                    case 216564156: return app.messages4.MessageExtensions.extensionField63;
                    case 474430528: return app.messages4.MessageExtensions.extensionField64;
                    case 474430529: return app.messages4.MessageExtensions.extensionField65;
                }
                break;
            case "tf.u0":
                switch (fieldNumber) {
                    case 10000: return messageext.BaseExtensions.extension10000;
                }
                break;
        }
        // Reached for any unlisted kind and for any listed kind whose block has no matching
        // number; callers must treat null as no extension.
        return null;
    }

    /**
     * super(int) gives this registry the empty map from Collections.emptyMap(), so register(),
     * which is final in Registry, throws UnsupportedOperationException here. Neither constructor
     * reads the argument.
     */
    public GeneratedRegistry(int ignored) {
        super(ignored);
    }
}
