/*
 * Static helpers that turn app-side values into protocol messages and do a few standalone jobs:
 * reading a stream to its end, flattening errors into three-slot lists, normalizing accounts,
 * finding a loader thread's class loader, building component definitions, mapping visibility
 * codes, stripping and decapitalizing name prefixes, locating an emoji metadata block in a font
 * buffer, and converting camera and route messages. Each message builder follows one pattern: take
 * a builder from the message type's DEFAULT_INSTANCE, write each field together with its presence
 * bit in bitField0, then build. The class loader helper reads and writes NavUtils.loaderThread and
 * NavUtils.dynamiteClassLoader. The other methods keep no state.
 */
package pelverio;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;
import android.util.Log;

import accounts.AccountKind;
import accounts.GmmAccount;
import accounts.GoogleAccount;
import accounts.IncognitoAccount;
import accounts.SignedOutAccount;
import accounts.UnknownAccount;

import bridge.BridgeError;

import camera.CameraPose;
import camera.ScreenOffset;

import collect.ActivityDefaults;
import collect.ArrayGrowth;
import collect.CollectionUtils;
import collect.CollectionUtils2;
import collect.DefaultState;
import collect.Defaults;
import collect.ListCollectors;

import com.google.android.libraries.navigation.internal.proto.a0_2;
import com.google.android.libraries.navigation.internal.proto.a2_2;
import com.google.android.libraries.navigation.internal.proto.b0_2;
import com.google.android.libraries.navigation.internal.proto.s0;
import com.google.android.libraries.navigation.internal.proto.v_2;
import com.google.android.libraries.navigation.internal.pk.h0_2;
import com.google.android.libraries.navigation.internal.pk.n0_2;

import common.CommonUtils;

import components.ComponentDefinition;
import app.di.Key;
import components.Requirement;

import descriptors.DescriptorVisibility;

import dynamite.DynamiteLoaderThread;

import elements.StyledElement;
import elements.StyledSegment;

import emoji.MetadataTable;

import encoding.EncoderBuilder;

import errors.UnexpectedCaseException;

import factory.InstantiationFactory;

import flags.ContextualStylingFlags;
import flags.StylingFlags;

import functions.Initializer;

import geo.AccountExtras;
import geo.AccountExtrasBuilder;

import app.render2.ChannelHandler;

import invocation.Invokable;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;

import linestyle.SegmentedLineStyles;
import linestyle.StylePair;

import location.LocationFix;

import mappers.IndexedMapper;

import app.navigation3.ElementMapper;

import mappings.EnumMappings;

import mapstyle.MapController;
import app.mapdata.MapStyleRegistry;

import app.maps.util.MapsUtils;

import media.EndianDataInput;
import media.util.EndianDataOutput;
import media.MessageLists;

import app.settings3.CoordinateMessage;
import messages.CoordinateMessageBuilder;
import app.settings3.StatusMessage;
import messages.StatusMessageBuilder;

import messaging.MessagingError;

import metadata.MemberKind;
import metadata.ProtoVisibility;

import names.SymbolName;

import app.map3.ObserverRegistry;
import observers.RegistryEntry;

import properties.PropertyRef;

import ranges.IntStepRange;
import ranges.StepRangeIterator;

import reflection.SoftLazyValue;

import app.messages4.PingRequest;
import requests.PingRequestBuilder;

import roads.DurationPair;
import roads.RoadInfo;

import galnorel.DurationPairMessage;
import galnorel.DurationPairMessageBuilder;
import galnorel.RouteMessage;
import galnorel.RouteMessageBuilder;
import galnorel.SegmentIdMessage;
import galnorel.SegmentIdMessageBuilder;
import galnorel.SegmentMessage;
import galnorel.SegmentMessageBuilder;

import routes.RouteData;

import routing.RouteSegment;

import runtime.Preconditions;

import steps.RouteStep;

import streams.InputSource;

import app.proto7.PairBuilder2;
import app.proto7.RootMessage;
import styling.StyleVariantSet;
import styling.StyleVariantSetBuilder;

import telemetry.CameraMessage;
import telemetry.LocationMessage;
import telemetry.LocationMessageBuilder;

import text.Strings;

import timeutil.Durations;

import versions.VersionInfo;

import visibility.ReflectionContainer;
import visibility.VisibilityConstants;

/**
 * The static helpers of NavUtils whose classes are still missing (proto builders, accounts, dynamite class
 * loader, metadata blocks, component definitions, reflection helpers...); out of the build until their
 * classes exist.
 */
public abstract class NavUtilsKinds {
	/**
	 * Reads the source to its end into a queue of chunks, then hands them and the byte count to
	 * assembleBuffers. Integer.highestOneBit(0) is 0, so the first chunk is 128 bytes. Chunks grow
	 * fourfold below 4096 and twofold above it: 128, 512, 2048, 8192, 16384 and so on. The total
	 * is capped at 2147483639 bytes.
	 */
	public static byte[] readAllBytes(InputSource source) throws IOException {
		ArrayDeque buffers = new ArrayDeque<>(20);
		int bufferSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
		int totalRead = 0;
		int bytesRead;

		while (totalRead < 2147483639)  // Integer.MAX_VALUE - 8
		{
			// Near the cap the chunk is trimmed, so the total never passes 2147483639.
			int toRead = Math.min(bufferSize, 2147483639 - totalRead);

			// Read a chunk into a new buffer
			byte[] buf = new byte[toRead];
			// The chunk is queued before it is filled, so a partly filled last chunk is already in
			// the deque when end of stream returns early with the true totalRead.
			buffers.add(buf);

			int offset = 0;
			// A single read may return fewer bytes than asked for, so this loop keeps reading
			// until the chunk is full or the stream ends.
			while (offset < toRead) {
				bytesRead = source.read(buf, offset, toRead - offset);
				if (bytesRead == -1) {
					return assembleBuffers(buffers, totalRead);
				}
				offset += bytesRead;
				totalRead += bytesRead;
			}

			// Increase buffer size for next iteration, saturating at the int range
			long nextSize = (long) bufferSize * (bufferSize < 4096 ? 4 : 2);
			if (nextSize > Integer.MAX_VALUE) {
				bufferSize = Integer.MAX_VALUE;
			} else if (nextSize < Integer.MIN_VALUE) {
				bufferSize = Integer.MIN_VALUE;
			} else {
				bufferSize = (int) nextSize;
			}
		}

		// Check if we've hit the limit
		bytesRead = source.read();
		// With the cap reached, one extra byte is probed. Any byte means the input does not fit in
		// an array; -1 means the input was exactly the cap.
		if (bytesRead != -1) {
			throw new OutOfMemoryError("input is too large to fit in a byte array");
		} else {
			return assembleBuffers(buffers, 2147483639);
		}
	}

	/**
	 * Flattens an error into three slots. For a MessagingError the slots are its code, its message
	 * and null. For any other error they are toString(), the simple class name, and a "Cause: …,
	 * Stacktrace: …" text built with Log.getStackTraceString.
	 */
	public static ArrayList throwableToList(Throwable error) {
		ArrayList<Object> out = new ArrayList<>(3);
		if (error instanceof MessagingError) {
			MessagingError messagingError = (MessagingError) error;
			out.add(messagingError.code);
			out.add(messagingError.getMessage());
			out.add(null);
		} else {
			out.add(error.toString());
			out.add(error.getClass().getSimpleName());
			out.add(
					"Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
		}

		return out;
	}

	/**
	 * Same three-slot shape as throwableToList, except that the code-and-message case is a
	 * BridgeError.
	 */
	public static ArrayList throwableDetailsToList(Throwable error) {
		ArrayList<Object> out = new ArrayList<>(3);
		if (error instanceof BridgeError) {
			BridgeError bridgeError = (BridgeError) error;
			out.add(bridgeError.code);
			out.add(bridgeError.getMessage());
			out.add(null);
		} else {
			out.add(error.toString());
			out.add(error.getClass().getSimpleName());
			out.add(
					"Cause: " + error.getCause() + ", Stacktrace: " + Log.getStackTraceString(error));
		}

		return out;
	}

	/**
	 * Builds a LocationMessage from a fix and a heading. Presence bits: 1 latLng, 2 point, 4
	 * altitude, 8 heading, 16 bearing, 32 speed, 64 time, 256 valid.
	 */
	public static LocationMessage buildLocationProto(LocationFix fix, float heading) {
		v_2 builder = (LocationMessageBuilder) LocationMessage.DEFAULT_INSTANCE.u();
		v_2 latLngBuilder = (AccountExtrasBuilder) AccountExtras.DEFAULT_INSTANCE.u();
		// Latitude and longitude are written into the AccountExtras sub-message without presence
		// bits, while the CoordinateMessage built below sets its own bits 1 and 2.
		if (!latLngBuilder.b.o()) {
			latLngBuilder.r();
		}

		double latitude = fix.latitude;
		((AccountExtras) latLngBuilder.b).latitude = latitude;
		double longitude = fix.longitude;
		if (!latLngBuilder.b.o()) {
			latLngBuilder.r();
		}

		((AccountExtras) latLngBuilder.b).longitude = longitude;
		AccountExtras latLng = (AccountExtras) latLngBuilder.u();
		if (!builder.b.o()) {
			builder.r();
		}

		((LocationMessage) builder.b).latLng = latLng;
		((LocationMessage) builder.b).bitField0 |= 1;
		int bearing = -1;
		// Altitude is truncated through int before being stored as a double, so 12.7 becomes 12.0.
		// A fix without altitude gives -1, and bit 4 is set in both cases.
		double altitude = fix.hasAltitude() ? ((int) fix.getAltitude()) : -1;
		if (!builder.b.o()) {
			builder.r();
		}

		((LocationMessage) builder.b).bitField0 |= 4;
		((LocationMessage) builder.b).altitude = altitude;
		// Bearing defaults to -1 and is otherwise truncated, so 271.9 becomes 271. Bit 16 is set
		// either way.
		if (fix.hasBearing()) {
			bearing = (int) fix.bearing;
		}

		if (!builder.b.o()) {
			builder.r();
		}

		double bearingValue = bearing;
		((LocationMessage) builder.b).bitField0 |= 16;
		((LocationMessage) builder.b).bearing = bearingValue;
		double speed = fix.getSpeed();
		if (!builder.b.o()) {
			builder.r();
		}

		((LocationMessage) builder.b).bitField0 |= 32;
		((LocationMessage) builder.b).speed = speed;
		// The fix timestamp goes through MapsUtils.toDuration and is stored as milliseconds.
		long timeMillis = MapsUtils.toDuration(fix.timestamp).toMillis();
		if (!builder.b.o()) {
			builder.r();
		}

		((LocationMessage) builder.b).bitField0 |= 64;
		((LocationMessage) builder.b).timeMillis = timeMillis;
		if (!builder.b.o()) {
			builder.r();
		}

		((LocationMessage) builder.b).bitField0 |= 256;
		((LocationMessage) builder.b).valid = true;
		// A NaN heading leaves bit 8 clear, so readers see no heading rather than a value.
		if (!Float.isNaN(heading)) {
			double headingValue = heading;
			if (!builder.b.o()) {
				builder.r();
			}

			((LocationMessage) builder.b).bitField0 |= 8;
			((LocationMessage) builder.b).heading = headingValue;
		}

		// The same latitude and longitude are copied into a second message, stored as point under
		// bit 2.
		v_2 coordinateBuilder = (CoordinateMessageBuilder) CoordinateMessage.DEFAULT_INSTANCE.u();
		if (!coordinateBuilder.b.o()) {
			coordinateBuilder.r();
		}

		((CoordinateMessage) coordinateBuilder.b).bitField0 |= 1;
		((CoordinateMessage) coordinateBuilder.b).latitude = latitude;
		if (!coordinateBuilder.b.o()) {
			coordinateBuilder.r();
		}

		((CoordinateMessage) coordinateBuilder.b).bitField0 |= 2;
		((CoordinateMessage) coordinateBuilder.b).longitude = longitude;
		CoordinateMessage point = (CoordinateMessage) coordinateBuilder.u();
		if (!builder.b.o()) {
			builder.r();
		}

		((LocationMessage) builder.b).point = point;
		((LocationMessage) builder.b).bitField0 |= 2;
		return (LocationMessage) builder.u();
	}

	/**
	 * Normalizes an Android account to a GmmAccount. A null account gives
	 * SignedOutAccount.INSTANCE, and a GmmAccount is returned unchanged.
	 */
	public static final GmmAccount toGmmAccount(Account account) {
		if (account != null) {
			GmmAccount result;
			if (account instanceof GmmAccount) {
				result = (GmmAccount) account;
			} else {
				AccountKind kind;
				// Type "com.google" is GOOGLE. Type "com.google.android.apps.maps" is SIGNED_OUT
				// when the name equals the signed-out account's name, INCOGNITO when it starts
				// with "incognito@", and UNKNOWN otherwise. Any other type throws
				// IllegalArgumentException.
				if (Preconditions.areEqual(account.type, "com.google")) {
					kind = AccountKind.GOOGLE;
				} else {
					if (!Preconditions.areEqual(account.type, "com.google.android.apps.maps")) {
						String message = "GmmAccount requires a known type. ".concat("");
						throw new IllegalArgumentException(message);
					}
					if (Preconditions.areEqual(account.name, SignedOutAccount.INSTANCE.name)) {
						kind = AccountKind.SIGNED_OUT;
					} else {
						String name = account.name;
						Preconditions.checkNotNullValue("name", name);
						kind = Strings.startsWith(name, "incognito@") ? AccountKind.INCOGNITO : AccountKind.UNKNOWN;
					}
				}

				// The switch goes by ordinal: 0 gives UnknownAccount, 1 a GoogleAccount, 2 an
				// IncognitoAccount and 3 the signed-out account, so reordering AccountKind's
				// constants changes which account is built.
				switch (kind.ordinal()) {
					case 0: {
						result = UnknownAccount.INSTANCE;
						break;
					}
					case 1: {
						String name = account.name;
						Preconditions.checkNotNullValue("name", name);
						String accountType = account.type;
						Preconditions.checkNotNullValue("type", accountType);
						result = new GoogleAccount(name, accountType);
						break;
					}
					case 2: {
						String name = account.name;
						Preconditions.checkNotNullValue("name", name);
						result = new IncognitoAccount(name);
						break;
					}
					case 3: {
						result = SignedOutAccount.INSTANCE;
						break;
					}
					default:
						throw new UnexpectedCaseException(8);
				}
			}

			if (result != null) {
				return result;
			}
		}

		return SignedOutAccount.INSTANCE;
	}

	/**
	 * Returns the context class loader of the "GmsDynamite" thread and caches it in
	 * NavUtils.dynamiteClassLoader. It is synchronized, so only one thread runs the lookup at a
	 * time.
	 */
	public static synchronized ClassLoader getDynamiteClassLoader() {
		if (NavUtils.dynamiteClassLoader == null) {
			Thread thread = NavUtils.loaderThread;
			ClassLoader loader = null;
			lookup: {
				if (thread == null) {
					// The thread group "dynamiteLoader" is looked for, or created, under the main
					// looper thread's group.
					ThreadGroup mainGroup = Looper.getMainLooper().getThread().getThreadGroup();
					if (mainGroup == null) {
						thread = null;
					} else {
						// Locking Void.class makes concurrent searches of the thread groups take
						// turns.
						synchronized (Void.class) {
							try {
								int groupCount = mainGroup.activeGroupCount();
								ThreadGroup[] groups = new ThreadGroup[groupCount];
								mainGroup.enumerate(groups);
								ThreadGroup loaderGroup = null;
								for (int i = 0; i < groupCount; i++) {
									if ("dynamiteLoader".equals(groups[i].getName())) {
										loaderGroup = groups[i];
										break;
									}
								}

								if (loaderGroup == null) {
									loaderGroup = new ThreadGroup(mainGroup, "dynamiteLoader");
								}

								int threadCount = loaderGroup.activeCount();
								Thread[] threads = new Thread[threadCount];
								loaderGroup.enumerate(threads);
								for (int i = 0; i < threadCount; i++) {
									if ("GmsDynamite".equals(threads[i].getName())) {
										thread = threads[i];
										break;
									}
								}

								if (thread == null) {
									// When no "GmsDynamite" thread exists, one is created in the
									// loader group with a null context class loader and started.
									thread = new DynamiteLoaderThread(loaderGroup, "GmsDynamite");
									thread.setContextClassLoader(null);
									thread.start();
								}
							} catch (SecurityException e) {
								// A SecurityException abandons the search, and thread keeps
								// whatever was found before it.
								e.getMessage();
							}
						}
					}

					// The thread is stored even when null. Null skips the read, so loader stays
					// null.
					NavUtils.loaderThread = thread;
					if (thread == null) {
						break lookup;
					}
				}

				// The loader is read while holding the thread's monitor; a SecurityException
				// leaves it null.
				synchronized (thread) {
					try {
						loader = NavUtils.loaderThread.getContextClassLoader();
					} catch (SecurityException e) {
						e.getMessage();
					}
				}
			}

			// A null loader is stored too, so the next call repeats the whole lookup until a
			// non-null loader is found.
			NavUtils.dynamiteClassLoader = loader;
		}

		return NavUtils.dynamiteClassLoader;
	}

	/**
	 * Builds a RootMessage with payload case 5 holding a StyleVariantSet that tells whether mapId
	 * has custom tiles. The ContextualStyling flag, default true, chooses between two ways of
	 * deciding this.
	 */
	public static RootMessage buildHasCustomTilesResponse(MapController controller, EncoderBuilder registry,
			String mapId) {
		((StylingFlags) ContextualStylingFlags.FLAGS.get()).getClass();
		// The getClass() call on the flags instance throws NullPointerException if it is null,
		// before the flag is created.
		boolean logFromConfig = (Boolean) StylingFlags.FACTORY.createFlag(7,
				"ContextualStyling__log_has_custom_tiles_from_map_id_config", true).get();
		boolean hasCustomTiles = false;

		if (logFromConfig) {
			StyleVariantSetBuilder variantBuilder = (StyleVariantSetBuilder) StyleVariantSet.DEFAULT_INSTANCE.u();
			// In flag mode, hasCustomTiles is true as soon as any registry entry observer for
			// mapId reports custom tiles, and false when mapId has no entry.
			ObserverRegistry entry = (ObserverRegistry) ((ConcurrentHashMap) registry.entries).get(mapId);
			if (entry != null) {
				List observers = DefaultState.fromCollection(entry.observers.values());
				int size = observers.size();
				for (int i = 0; i < size; i++) {
					if (((RegistryEntry) observers.get(i)).hasCustomTiles) {
						hasCustomTiles = true;
						break;
					}
				}
			}

			if (!variantBuilder.b.o()) {
				variantBuilder.r();
			}

			((StyleVariantSet) variantBuilder.b).bitField0 |= 1;
			((StyleVariantSet) variantBuilder.b).hasCustomTiles = hasCustomTiles;
			// With detailed logging on, the style ids of mapId's entry are added, or an empty list
			// when there is no entry.
			if (ContextualStylingFlags.isDetailedLoggingEnabled()) {
				ObserverRegistry current = (ObserverRegistry) ((ConcurrentHashMap) registry.entries).get(mapId);
				variantBuilder.addAllStyles(current == null ? Defaults.EMPTY : CollectionUtils2.fromCollection(current.styleIds));
			}

			v_2 rootBuilder = (PairBuilder2) RootMessage.DEFAULT_INSTANCE.u();
			if (!rootBuilder.b.o()) {
				rootBuilder.r();
			}

			((RootMessage) rootBuilder.b).payload = (StyleVariantSet) variantBuilder.u();
			((RootMessage) rootBuilder.b).payloadCase = 5;
			return (RootMessage) rootBuilder.u();
		}

		// Without the flag, a map id known to the controller's style registry gets hasCustomTiles
		// false.
		MapStyleRegistry styleRegistry = controller.getState().getStyleRegistry();
		// containsKey is checked on a HashMap copy of the registry's entries, not on the live map.
		if (new HashMap<>(styleRegistry.entries).containsKey(mapId)) {
			StyleVariantSetBuilder variantBuilder = (StyleVariantSetBuilder) StyleVariantSet.DEFAULT_INSTANCE.u();
			if (!variantBuilder.b.o()) {
				variantBuilder.r();
			}

			((StyleVariantSet) variantBuilder.b).bitField0 |= 1;
			((StyleVariantSet) variantBuilder.b).hasCustomTiles = false;
			if (ContextualStylingFlags.isDetailedLoggingEnabled()) {
				ObserverRegistry current = (ObserverRegistry) ((ConcurrentHashMap) registry.entries).get(mapId);
				variantBuilder.addAllStyles(current == null ? Defaults.EMPTY : CollectionUtils2.fromCollection(current.styleIds));
			}

			v_2 rootBuilder = (PairBuilder2) RootMessage.DEFAULT_INSTANCE.u();
			if (!rootBuilder.b.o()) {
				rootBuilder.r();
			}

			((RootMessage) rootBuilder.b).payload = (StyleVariantSet) variantBuilder.u();
			((RootMessage) rootBuilder.b).payloadCase = 5;
			return (RootMessage) rootBuilder.u();
		} else {
			// An unknown map id gives the bare default RootMessage, with no payload set.
			return RootMessage.DEFAULT_INSTANCE;
		}
	}

	/**
	 * Builds a StatusMessage with a 1-based status and a PingRequest carrying one extension value.
	 */
	public static StatusMessage buildStatusProto(int status, a0_2 extension,
			b0_2 value) {
		StatusMessageBuilder builder = (StatusMessageBuilder) StatusMessage.DEFAULT_INSTANCE.u();
		if (!builder.b.o()) {
			builder.r();
		}

		// The stored code is one less than status, so status 3 stores 2. Status 0 throws a
		// NullPointerException through throw null.
		int statusCode = status - 1;
		if (status == 0) {
			throw null;
		}

		((StatusMessage) builder.b).statusCode = statusCode;
		((StatusMessage) builder.b).bitField0 |= 2;
		PingRequestBuilder pingBuilder = (PingRequestBuilder) PingRequest.DEFAULT_INSTANCE.u();
		pingBuilder.setExtension(extension, value);
		if (!builder.b.o()) {
			builder.r();
		}

		((StatusMessage) builder.b).request = (PingRequest) pingBuilder.u();
		((StatusMessage) builder.b).bitField0 |= 1;
		return (StatusMessage) builder.u();
	}


	/**
	 * Maps each item through an IndexedMapper built with value and collects the results with
	 * ListCollectors.TO_LIST.
	 */
	public static DefaultState applyToAll(int value, DefaultState items) {
		return (DefaultState) items.stream().map(new IndexedMapper(value)).collect(ListCollectors.TO_LIST);
	}

	/**
	 * Compares the current styled elements with the previous ones and returns a
	 * SegmentedLineStyles tagged 0, 1 or 2.
	 */
	public static SegmentedLineStyles buildDiffResult(DefaultState current, DefaultState previous) {
		DefaultState mapped;
		// The first element decides the path, so an empty current list throws here. Any kind other
		// than 1 gives tag 0 with each element mapped by PLAIN_MAPPER.
		if (((StyledElement) current.get(0)).getKind() != 1) {
			mapped = (DefaultState) current.stream().map(ElementMapper.PLAIN_MAPPER).collect(ListCollectors.TO_LIST);
			Objects.requireNonNull(mapped);
			return new SegmentedLineStyles(0, mapped);
		}

		// Lists of equal size are paired index by index into StylePair(currentStyleId,
		// previousStyleId) and returned under tag 1.
		if (current.size() == previous.size()) {
			CollectionUtils.checkNonNegative(4, "initialCapacity");
			Object[] pairs = new Object[4];
			int count = 0;
			for (int index = 0; index < current.size(); ++index) {
				int currentStyle = ((StyledSegment) current.get(index)).style.id;
				int previousStyle = ((StyledSegment) previous.get(index)).style.id;
				StylePair pair = new StylePair(currentStyle, previousStyle);
				int length = pairs.length;
				int nextCount = count + 1;
				// The pair array starts at 4 slots and is grown by ArrayGrowth.expandedCapacity
				// whenever the next count would not fit.
				int capacity = ArrayGrowth.expandedCapacity(length, nextCount);
				if (capacity > length) {
					pairs = Arrays.copyOf(pairs, capacity);
				}

				pairs[count] = pair;
				count = nextCount;
			}

			ActivityDefaults paired = DefaultState.fromArray(count, pairs);
			Objects.requireNonNull(paired);
			return new SegmentedLineStyles(1, paired);
		} else {
			// Lists of different sizes give tag 2, with the current elements mapped by
			// UNPAIRED_MAPPER.
			mapped = (DefaultState) current.stream().map(ElementMapper.UNPAIRED_MAPPER).collect(ListCollectors.TO_LIST);
			Objects.requireNonNull(mapped);
			return new SegmentedLineStyles(2, mapped);
		}
	}

	/**
	 * Copies exactly count bytes in chunks of at most 8192. For example, 10000 bytes go as 8192
	 * and then 1808.
	 */
	public static void copyBytes(EndianDataInput input, EndianDataOutput output, int count) throws IOException {
		byte[] buffer = new byte[8192];
		while (count > 0) {
			int toRead = Math.min(count, 8192);
			int bytesRead = input.read(buffer, 0, toRead);
			// Any read returning fewer bytes than asked throws IOException. Chunks written before
			// that stay in the output.
			if (bytesRead != toRead) {
				throw new IOException(
						"Failed to copy the given amount of bytes from the inputstream to the output stream.");
			}

			count -= bytesRead;
			output.write(buffer, 0, bytesRead);
		}
	}

	/**
	 * A component that provides the VersionInfo key, has no dependencies, and is created by
	 * InstantiationFactory kind 4 around the name and version.
	 */
	public static ComponentDefinition createSimpleComponent(String name, String version) {
		VersionInfo versionInfo = new VersionInfo(name, version);
		HashSet providedKeys = new HashSet<>();
		HashSet dependencies = new HashSet<>();
		HashSet eps = new HashSet<>();
		providedKeys.add(Key.of(VersionInfo.class));
		InstantiationFactory factory = new InstantiationFactory(4, versionInfo);
		return new ComponentDefinition(null, new HashSet<>(providedKeys), new HashSet<>(dependencies), 0, 1, factory, eps);
	}

	public static final DescriptorVisibility toDescriptorVisibility(ProtoVisibility visibility) {
		// A null visibility maps to -1 and takes the default branch. The EnumMappings.VISIBILITY
		// codes 1 to 6 select INTERNAL, PRIVATE, PRIVATE_TO_THIS, PROTECTED, PUBLIC and LOCAL, and
		// any other code gives PRIVATE.
		switch (visibility == null ? -1 : EnumMappings.VISIBILITY[visibility.ordinal()]) {
			case 1: {
				DescriptorVisibility internal = VisibilityConstants.INTERNAL;
				Preconditions.checkNotNullValue("INTERNAL", internal);
				return internal;
			}
			case 2: {
				DescriptorVisibility privateVisibility = VisibilityConstants.PRIVATE;
				Preconditions.checkNotNullValue("PRIVATE", privateVisibility);
				return privateVisibility;
			}
			case 3: {
				DescriptorVisibility privateToThis = VisibilityConstants.PRIVATE_TO_THIS;
				Preconditions.checkNotNullValue("PRIVATE_TO_THIS", privateToThis);
				return privateToThis;
			}
			case 4: {
				DescriptorVisibility protectedVisibility = VisibilityConstants.PROTECTED;
				Preconditions.checkNotNullValue("PROTECTED", protectedVisibility);
				return protectedVisibility;
			}
			case 5: {
				DescriptorVisibility publicVisibility = VisibilityConstants.PUBLIC;
				Preconditions.checkNotNullValue("PUBLIC", publicVisibility);
				return publicVisibility;
			}
			case 6: {
				DescriptorVisibility local = VisibilityConstants.LOCAL;
				Preconditions.checkNotNullValue("LOCAL", local);
				return local;
			}
			default: {
				DescriptorVisibility privateVisibility = VisibilityConstants.PRIVATE;
				Preconditions.checkNotNullValue("PRIVATE", privateVisibility);
				return privateVisibility;
			}
		}
	}

	/**
	 * A component that provides VersionInfo, requires Context, and is created by RouteSegment kind
	 * 6 around the handler and name.
	 */
	public static ComponentDefinition createComponentWithFactory(String name, ChannelHandler handler) {
		Class[] classes = new Class[0];
		HashSet providedKeys = new HashSet<>();
		HashSet dependencies = new HashSet<>();
		HashSet eps = new HashSet<>();

		providedKeys.add(Key.of(VersionInfo.class));

		// classes is empty, so no extra interface keys are added here.
		for (Class type : classes) {
			CommonUtils.checkNotNull("Null interface", type);
			providedKeys.add(Key.of(type));
		}

		Requirement contextRequirement = Requirement.required(Context.class);
		// A component may not depend on a key it provides itself. If Context were among the
		// provided keys, the definition would be rejected with IllegalArgumentException.
		if (!providedKeys.contains(contextRequirement.key)) {
			dependencies.add(contextRequirement);
			RouteSegment factory = new RouteSegment(6, handler, name);
			return new ComponentDefinition(null, new HashSet<>(providedKeys), new HashSet<>(dependencies), 0, 1, factory, eps);
		}

		StringBuilder message = new StringBuilder();
		message.append("Components are not allowed to depend on interfaces they themselves provide.");
		throw new IllegalArgumentException(message.toString());
	}

	/**
	 * Both arguments are null-checked, but only target is used: the result is whatever
	 * target.invoke() returns.
	 */
	public static final Object invokeLambda(Invokable target, PropertyRef property) {
		Preconditions.checkNotNullParameter("<this>", target);
		Preconditions.checkNotNullParameter("p", property);
		return target.invoke();
	}

	/**
	 * A null initializer throws IllegalArgumentException. Otherwise the container and initializer
	 * are wrapped in a SoftLazyValue.
	 */
	public static SoftLazyValue lazySoftProperty(ReflectionContainer container, Initializer initializer) {
		if (initializer == null) {
			throw new IllegalArgumentException(
					"Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null");
		} else {
			return new SoftLazyValue(container, initializer);
		}
	}

	/**
	 * The EnumMappings.MEMBER_KIND codes 1 to 4 map to themselves. Any other code, including -1
	 * for a null kind, maps to 1.
	 */
	public static final int mapVisibilityCode(MemberKind kind) {
		int mapped = kind == null ? -1 : EnumMappings.MEMBER_KIND[kind.ordinal()];
		if (mapped != 1) {
			if (mapped != 2) {
				if (mapped != 3) {
					return mapped != 4 ? 1 : 4;
				} else {
					return 3;
				}
			} else {
				return 2;
			}
		} else {
			return 1;
		}
	}

	/**
	 * Turns a name that starts with prefix into an identifier with the prefix removed, or null
	 * when it does not apply. Bit 4 of defaults turns on decapitalizing the rest, and bit 8
	 * discards replacement.
	 */
	public static SymbolName stripPrefixToClassId(SymbolName name, String prefix, String replacement, int defaults) {
		int lowerFirst = (defaults & 4) != 0 ? 1 : 0;
		if ((defaults & 8) != 0) {
			replacement = null;
		}

		if (!name.special) {
			String text = name.asString();
			// Special names, names without the prefix, and names equal to the prefix give null.
			if (Strings.startsWith(text, prefix) && text.length() != prefix.length()) {
				char next = text.charAt(prefix.length());
				// The character after the prefix must not be 'a'..'z' ('{' follows 'z'), so with
				// prefix "get" the name "getter" gives null.
				if ('a' > next || next >= '{') {
					// With a replacement, the result is the replacement followed by the rest, with
					// no case change and no validity check.
					if (replacement != null) {
						return SymbolName.identifier(replacement.concat(Strings.removePrefix(text, prefix)));
					}

					// Without the decapitalize bit, the original name is returned unchanged.
					if (lowerFirst == 0) {
						return name;
					}

					String rest = Strings.removePrefix(text, prefix);
					// A run of leading capitals is lowercased except its last letter when a
					// lowercase letter follows. An all-capital rest is lowercased whole.
					if (rest.length() != 0 && CaseUtils.isUpperCaseAt(0, rest)) {
						if (rest.length() != 1 && CaseUtils.isUpperCaseAt(1, rest)) {
							// Find the first index that is not upper case
							Integer firstLower = null;
							Iterator iterator = new IntStepRange(0, rest.length() - 1, 1).iterator();
							while (true) {
								StepRangeIterator rangeIterator = (StepRangeIterator) iterator;
								if (!rangeIterator.hasMore) {
									break;
								}
								Object candidate = rangeIterator.next();
								if (!CaseUtils.isUpperCaseAt(((Number) candidate).intValue(), rest)) {
									firstLower = (Integer) candidate;
									break;
								}
							}

							// For rest "URLValue" the first non-capital is at index 4, so end is
							// 3: "URL" becomes "url" and the result is "urlValue".
							if (firstLower != null) {
								int end = firstLower.intValue() - 1;
								String head = rest.substring(0, end);
								Preconditions.checkNotNullValue("substring(...)", head);
								String loweredHead = CaseUtils.toLowerCase(head);
								String tail = rest.substring(end);
								Preconditions.checkNotNullValue("substring(...)", tail);
								rest = loweredHead.concat(tail);
							} else {
								rest = CaseUtils.toLowerCase(rest);
							}
						} else if (rest.length() != 0) {
							// With a single leading capital, only an ASCII 'A'..'Z' first letter
							// is lowered, so "Name" becomes "name".
							char first = rest.charAt(0);
							if ('A' <= first && first < '[') {
								char c = Character.toLowerCase(first);
								String tail = rest.substring(1);
								Preconditions.checkNotNullValue("substring(...)", tail);
								StringBuilder sb = new StringBuilder();
								sb.append(c);
								sb.append(tail);
								rest = sb.toString();
							}
						}
					}

					// A rest that is not a valid identifier gives null.
					if (SymbolName.isValidIdentifier(rest)) {
						return SymbolName.identifier(rest);
					}
				}
			}
		}

		return null;
	}

	/**
	 * Walks a big-endian font table directory to the 'meta' table, and from it to an 'Emji' or
	 * 'emji' data map, which it wraps in a MetadataTable. It works on a duplicate, so the mapped
	 * buffer's own position is not moved.
	 */
	public static MetadataTable findMetadataBlock(MappedByteBuffer mapped) throws IOException {
		ByteBuffer buf = mapped.duplicate();
		buf.order(ByteOrder.BIG_ENDIAN);
		((Buffer) buf).position(buf.position() + 4);
		// The 4-byte version is skipped before the table count is read, and the 6 bytes after the
		// count are skipped. More than 100 tables is treated as unreadable.
		int tableCount = buf.getShort() & 0x0000FFFF;
		if (tableCount > 100) {
			throw new IOException("Cannot read metadata.");
		}
		((Buffer) buf).position(buf.position() + 6);

		// Search the table directory for the 'meta' table
		long metaOffset = -1;
		// Each directory record is 16 bytes: tag, a skipped int, a 32-bit offset read as unsigned,
		// and another skipped int.
		for (int i = 0; i < tableCount; i++) {
			int tag = buf.getInt();
			((Buffer) buf).position(buf.position() + 4);
			long tableOffset = (long) buf.getInt() & 0x00000000FFFFFFFFL;
			((Buffer) buf).position(buf.position() + 4);
			if (1835365473 == tag) {  // 'meta'
				metaOffset = tableOffset;
				break;
			}
		}

		// Search the 'meta' table for an 'Emji' or 'emji' data map
		if (metaOffset != -1) {
			// The 'meta' offset is counted from the buffer start, so the skip is taken relative to
			// the current position.
			int skip = (int) (metaOffset - buf.position());
			((Buffer) buf).position(buf.position() + skip);
			((Buffer) buf).position(buf.position() + 12);
			// After a 12-byte header, each data map record is 12 bytes: tag, an offset counted
			// from the 'meta' table start, and a skipped int.
			long dataMapCount = (long) buf.getInt() & 0xffffffffL;
			for (int j = 0; j < dataMapCount; ++j) {
				int tag = buf.getInt();
				long dataOffset = (long) buf.getInt() & 0xffffffffL;
				buf.getInt();
				if (1164798569 == tag || 1701669481 == tag) {
					((Buffer) buf).position((int) (dataOffset + metaOffset));
					MetadataTable target = new MetadataTable();

					// The block itself is little-endian. Its first int is the offset to the root
					// table, and the root table's first int is the distance back to its vtable,
					// whose first short is the vtable size.
					buf.order(ByteOrder.LITTLE_ENDIAN);
					int rootOffset = buf.getInt(buf.position());

					target.buffer = buf;
					target.position = buf.position() + rootOffset;
					target.vtableStart = target.position - buf.getInt(target.position);
					target.vtableSize = ((ByteBuffer) target.buffer).getShort(target.vtableStart);
					return target;
				}
			}
		}
		// A missing 'meta' table and a missing emoji data map both end here with the same
		// IOException.
		throw new IOException("Cannot read metadata.");
	}

	/**
	 * Builds a CameraPose only when all seven presence bits 1, 2, 16, 32, 64, 512 and 1024 are
	 * set; otherwise the result is empty.
	 */
	public static Optional toOptionalBounds(CameraMessage camera) {
		int flags = camera.bitField0;
		if ((flags & 1) != 0 && (flags & 2) != 0 && (flags & 16) != 0 && (flags & 32) != 0
				&& (flags & 64) != 0 && (flags & 512) != 0 && (flags & 1024) != 0) {
			int defaultMode = CameraPose.DEFAULT_MODE;
			int x = (int) camera.x;
			double latitude = n0_2.J((int) camera.y);

			// Angle in units of 2^30 per turn, converted to degrees and wrapped into [-180, 180]
			double lng = x * 5.8516723170686385e-09 * 57.29577951308232;
			// Longitude is x times 2π/2^30 radians, converted to degrees. For example, x = 2^28 is
			// a quarter turn, 90°. These loops fold the result into [-180, 180].
			while (lng > 180.0) {
				lng = lng + -360.0;
			}
			while (lng < -180.0) {
				lng = lng + 360.0;
			}
			h0_2 target = new h0_2(latitude, lng);

			float zoom = (float) camera.zoom;
			float tilt = (float) camera.tilt;
			float bearing = (float) camera.bearing;
			float offsetX = (float) camera.offsetX;
			float offsetY = (float) camera.offsetY;
			ScreenOffset offset = new ScreenOffset(offsetX, offsetY);
			// The pose takes target, bearing, tilt, zoom and the screen offset, with both trailing
			// values fixed at 0.
			return Optional.of(new CameraPose(target, bearing, tilt, zoom, offset, 0.0f, 0.0f));
		}
		return Optional.empty();
	}

	/**
	 * Converts route data into a RouteMessage: one SegmentMessage per step in step order, and the
	 * route header's type code as mode under bit 1.
	 */
	public static RouteMessage toGalnoRel(RouteData route) {
		RouteStep[] steps = route.getSteps();
		ArrayList segments = new ArrayList<>();
		for (int i = 0; i < steps.length; i++) {
			RouteStep step = steps[i];
			RoadInfo road = step.road;
			// A step without road info gets category 0.
			int category = road != null ? road.category : 0;
			DurationPairMessage baseTime = toTimeProto(step.baseDuration);
			DurationPairMessage trafficTime = toTimeProto(step.trafficDuration);

			v_2 segmentBuilder = (SegmentMessageBuilder) SegmentMessage.DEFAULT_INSTANCE.u();
			v_2 edgeBuilder = (SegmentIdMessageBuilder) SegmentIdMessage.DEFAULT_INSTANCE.u();
			long edgeId = step.edge.edgeId;
			if (!edgeBuilder.b.o()) {
				edgeBuilder.r();
			}
			SegmentIdMessage edgeMessage = (SegmentIdMessage) edgeBuilder.b;
			edgeMessage.bitField0 |= 32;
			edgeMessage.edgeId = edgeId;
			SegmentIdMessage edgeRef = (SegmentIdMessage) edgeBuilder.u();
			if (!segmentBuilder.b.o()) {
				segmentBuilder.r();
			}

			((SegmentMessage) segmentBuilder.b).edgeRef = edgeRef;
			((SegmentMessage) segmentBuilder.b).bitField0 |= 131072;

			// A step without a section index stores -1, and bit 4 is set either way.
			int sectionIndex = (Integer) step.sectionIndex.orElse(-1);
			if (!segmentBuilder.b.o()) {
				segmentBuilder.r();
			}

			((SegmentMessage) segmentBuilder.b).bitField0 |= 4;
			((SegmentMessage) segmentBuilder.b).sectionIndex = sectionIndex;
			if (!segmentBuilder.b.o()) {
				segmentBuilder.r();
			}

			((SegmentMessage) segmentBuilder.b).bitField0 |= 8;
			((SegmentMessage) segmentBuilder.b).category = category;
			boolean enabled = step.enabled;
			if (!segmentBuilder.b.o()) {
				segmentBuilder.r();
			}

			((SegmentMessage) segmentBuilder.b).bitField0 |= 64;
			((SegmentMessage) segmentBuilder.b).enabled = enabled;
			boolean selected = step.selected;
			if (!segmentBuilder.b.o()) {
				segmentBuilder.r();
			}

			((SegmentMessage) segmentBuilder.b).bitField0 |= 128;
			((SegmentMessage) segmentBuilder.b).selected = selected;
			int level = step.level;
			if (!segmentBuilder.b.o()) {
				segmentBuilder.r();
			}

			((SegmentMessage) segmentBuilder.b).bitField0 |= 512;
			((SegmentMessage) segmentBuilder.b).level = level;
			double length = step.length;
			if (!segmentBuilder.b.o()) {
				segmentBuilder.r();
			}

			((SegmentMessage) segmentBuilder.b).bitField0 |= 4096;
			((SegmentMessage) segmentBuilder.b).length = length;
			int count = step.count;
			if (!segmentBuilder.b.o()) {
				segmentBuilder.r();
			}

			((SegmentMessage) segmentBuilder.b).bitField0 |= 8192;
			((SegmentMessage) segmentBuilder.b).count = count;
			int priority = step.priority;
			if (!segmentBuilder.b.o()) {
				segmentBuilder.r();
			}

			((SegmentMessage) segmentBuilder.b).bitField0 |= 1024;
			((SegmentMessage) segmentBuilder.b).priority = priority;
			if (!segmentBuilder.b.o()) {
				segmentBuilder.r();
			}

			((SegmentMessage) segmentBuilder.b).baseTime = baseTime;
			((SegmentMessage) segmentBuilder.b).bitField0 |= 32768;
			if (!segmentBuilder.b.o()) {
				segmentBuilder.r();
			}

			((SegmentMessage) segmentBuilder.b).trafficTime = trafficTime;
			((SegmentMessage) segmentBuilder.b).bitField0 |= 65536;
			if (!segmentBuilder.b.o()) {
				segmentBuilder.r();
			}

			((SegmentMessage) segmentBuilder.b).bitField0 |= 262144;
			((SegmentMessage) segmentBuilder.b).incomplete = false;
			// Each segment is built with incomplete false under bit 262144 before it is added.
			segments.add((SegmentMessage) segmentBuilder.u());
		}

		v_2 routeBuilder = (RouteMessageBuilder) RouteMessage.DEFAULT_INSTANCE.u();
		int mode = route.header.type.code;
		if (!routeBuilder.b.o()) {
			routeBuilder.r();
		}

		((RouteMessage) routeBuilder.b).bitField0 |= 1;
		((RouteMessage) routeBuilder.b).mode = mode;
		if (!routeBuilder.b.o()) {
			routeBuilder.r();
		}

		RouteMessage message = (RouteMessage) routeBuilder.b;
		s0 existing = message.segments;
		// When the message's segment list reports false in its flag a, it is replaced with
		// MessageLists.mutableCopy before the built segments are passed to v_2.l.
		if (!((a2_2) existing).a) {
			message.segments = MessageLists.mutableCopy(existing);
		}

		v_2.l(segments, message.segments);
		return (RouteMessage) routeBuilder.u();
	}

	/**
	 * Builds a DurationPairMessage. The primary duration is stored as a double under bit 1.
	 */
	private static DurationPairMessage toTimeProto(DurationPair durations) {
		v_2 builder = (DurationPairMessageBuilder) DurationPairMessage.DEFAULT_INSTANCE.u();
		double primary = Durations.toDouble(durations.primary);
		if (!builder.b.o()) {
			builder.r();
		}

		((DurationPairMessage) builder.b).bitField0 |= 1;
		((DurationPairMessage) builder.b).primary = primary;
		Duration secondaryDuration = durations.secondary;
		// The secondary duration is stored under bit 2 only when present. A null secondary leaves
		// bit 2 clear.
		if (secondaryDuration != null) {
			double secondary = Durations.toDouble(secondaryDuration);
			if (!builder.b.o()) {
				builder.r();
			}

			((DurationPairMessage) builder.b).bitField0 |= 2;
			((DurationPairMessage) builder.b).secondary = secondary;
		}

		return (DurationPairMessage) builder.u();
	}
}
