/*
 * Gathers static helpers and fixed-result implementations of the interfaces this class declares.
 * fromBundle and toBundle convert a share info to and from a Bundle through the same si_*, la_0
 * and ld_* keys, with the lanes nested as a list of lane bundles that each hold a list of
 * direction bundles. scheduleTimeout and awaitTimeout share one queue of TimeoutEntry nodes, kept
 * sorted by remaining time behind a sentinel head and reached through TimeoutEntry's static head,
 * lock and condition. scheduleTimeout takes the lock itself; awaitTimeout takes none, so its
 * caller must already hold TimeoutEntry.lock, since Condition.await requires it.
 */
package app.signature;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import androidx.concurrent.futures.CallbackToFutureAdapter$Resolver;
import beyondHal2000.hanyan.R;
import app.future.ClockSource;
import app.future.SessionFuture;
import cb0.Preconditions;
import com.google.android.libraries.navigation.internal.concurrent.bx_2;
import ge0.TimeoutEntry;
import ge0.WatchdogThread;
import app.readiness.ReadinessCache;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import app.callout.NameFormatter;
import app.callout.OverlayConfig;
import app.callout.RouteConfig;
import y9.ArrayGrowth;
import y9.CollectionUtils;
import y9.Log2;
import y9.DefaultState;
import y9.ListCursor;
import collect.ActivityDefaults;

/**
 * Members of SignatureChecker (an R8-merged class: static share-info/timeout/signature helpers plus small
 * implementations of the interfaces below) whose types are not in the build yet, kept apart so
 * SignatureChecker's instances and other members can build. Out of the build until those types exist;
 * callers of these members point here (SignatureCheckerKinds.fromBundle ..., new SignatureCheckerKinds()
 * where an interface is wanted).
 */
public class SignatureCheckerKinds extends SignatureChecker implements CallbackToFutureAdapter$Resolver, app.navigation3.ServiceRegistry, jr.SessionFactory, h4.ConfigListener, app.render.StyleSource, a3.ObjectFactory, NameFormatter, tu.HashSource, z3.SignatureSource {
	public SignatureCheckerKinds() {
	}

	/**
	 * Returns null for a null bundle. Absent string keys read as null, and si_6 to si_9 become
	 * null rather than 0 when absent. The two type fields are rebuilt from integer lists through
	 * floorValue, with 64 and 2 as its second argument.
	 */
	public static v6.ShareInfo fromBundle(Bundle bundle) {
		if (bundle == null) {
			return null;
		}
		String strA = bundle.getString("si_1", null);
		String strB = bundle.getString("si_2", null);
		String strC = bundle.getString("si_3", null);
		String strD = bundle.getString("si_4", null);
		int secondaryType = app.core4.ServiceHolder.floorValue(bundle.getIntegerArrayList("si_5"), 2);
		int primaryType = app.core4.ServiceHolder.floorValue(bundle.getIntegerArrayList("si_0"), 64);
		Integer numValueOf = bundle.containsKey("si_6") ? Integer.valueOf(bundle.getInt("si_6")) : null;
		Integer numValueOf2 = bundle.containsKey("si_7") ? Integer.valueOf(bundle.getInt("si_7")) : null;
		Integer numValueOf3 = bundle.containsKey("si_8") ? Integer.valueOf(bundle.getInt("si_8")) : null;
		Integer numValueOf4 = bundle.containsKey("si_9") ? Integer.valueOf(bundle.getInt("si_9")) : null;
		if (bundle.containsKey("si_7")) {
			numValueOf2 = Integer.valueOf(bundle.getInt("si_7"));
		}
		// Lanes stay null when si_10 is absent, so a share info written without lanes comes back
		// with null lanes, not an empty list.
		ActivityDefaults laneInformation = null;
		if (bundle.containsKey("si_10")) {
			List list = bundle.getParcelableArrayList("si_10");
			Log2 log2 = DefaultState.EMPTY;
			// Each nesting level collects into an array that starts at capacity 4 and is copied to
			// expandedCapacity(length, count) whenever that exceeds the current length. fromArray
			// then keeps the first count entries; for example, a fifth lane gives i6 = 5 against
			// length 4.
			CollectionUtils.checkNonnegative(4, "initialCapacity");
			Object[] objArr = new Object[4];
			int size = list.size();
			int i = 0;
			for (int i2 = 0; i2 < size; i2++) {
				Bundle bundle2 = (Bundle) list.get(i2);
				CollectionUtils.checkNonnegative(4, "initialCapacity");
				Object[] objArr2 = new Object[4];
				int i0 = 0;

				if (bundle2.containsKey("la_0")) {
					List list2 = bundle2.getParcelableArrayList("la_0");
					int size2 = list2.size();
					for (int i3 = 0; i3 < size2; i3++) {
						Bundle bundle3 = (Bundle) list2.get(i3);
						// ld_0 holds the direction and ld_1 its active flag; a missing key reads
						// as 0 or false.
						int i4 = bundle3.getInt("ld_0");
						Boolean boolA = bundle3.getBoolean("ld_1");
						v6.LaneDirection laneDirection = new v6.LaneDirection(boolA, i4);
						int length = objArr2.length;
						int i5 = i0 + 1;
						int iE = ArrayGrowth.expandedCapacity(length, i5);
						if (iE > length) {
							objArr2 = Arrays.copyOf(objArr2, iE);
						}
						objArr2[i0] = laneDirection;
						i0 = i5;
					}
				}
				// A lane without la_0 gives an empty direction list, since i0 stays 0.
				ActivityDefaults directionList = DefaultState.fromArray(i0, objArr2);
				if (directionList == null) {
					throw new NullPointerException("Null laneDirections");
				}

				v6.LaneDirections laneDirections = new v6.LaneDirections(directionList);
				int length2 = objArr.length;
				int i6 = i + 1;

				int iE2 = ArrayGrowth.expandedCapacity(length2, i6);
				if (iE2 > length2) {
					objArr = Arrays.copyOf(objArr, iE2);
				}
				objArr[i] = laneDirections;
				i = i6;
			}

			laneInformation = DefaultState.fromArray(i, objArr);
		}
		// Bitmaps are optional and read as null when their key is absent.
		Bitmap imagePrimaryBitmap = bundle.containsKey("si_11") ? (Bitmap) bundle.getParcelable("si_11") : null;
		Bitmap imageSecondaryBitmap = bundle.containsKey("si_12") ? (Bitmap) bundle.getParcelable("si_12") : null;
		return new v6.ShareInfo(primaryType, strA, strB, strC, strD, secondaryType, numValueOf, numValueOf2, numValueOf3, numValueOf4, laneInformation, imagePrimaryBitmap, imageSecondaryBitmap);
	}

	/**
	 * Sets an absolute timeoutAt, then links the entry into the sorted queue. With both a timeout
	 * and a deadline the sooner one wins: for now=1000, timeoutNanos=500 and a deadline at 1300,
	 * min(500, 300) + 1000 = 1300. With neither it throws AssertionError, and the finally block
	 * still releases the lock.
	 */
	public static final void scheduleTimeout(TimeoutEntry actionTimeout, long timeoutNanos, boolean hasTimeout) {
		ReentrantLock reentrantLock = TimeoutEntry.lock;
		reentrantLock.lock();
		try {
		// The first call creates the sentinel head and starts the daemon watchdog thread. Because
		// it is a daemon, the thread does not keep the process alive.
		if (TimeoutEntry.head == null) {
			TimeoutEntry.head = new TimeoutEntry();
			Thread watchdogThread = new WatchdogThread("Okio Watchdog");
			watchdogThread.setDaemon(true);
			watchdogThread.start();
		}

		long nowNs = System.nanoTime();
		if (timeoutNanos != 0L && hasTimeout) {
			actionTimeout.timeoutAt = Math.min(timeoutNanos, actionTimeout.deadlineNanoTime() - nowNs) + nowNs;
		} else if (timeoutNanos != 0L) {
			actionTimeout.timeoutAt = nowNs + timeoutNanos;
		} else {
			if (!hasTimeout) {
				throw new AssertionError();
			}
			actionTimeout.timeoutAt = actionTimeout.deadlineNanoTime();
		}
		long wakeAtNs = actionTimeout.timeoutAt - nowNs;
		TimeoutEntry node = TimeoutEntry.head;
		Preconditions.checkNotNull(node);
		//把timeout 的 node插到合适的位置，优先处理takeTimeout最小的
		while(true){
			TimeoutEntry next = node.next;
			// The strict comparison puts a new entry after any entries with the same remaining
			// time, so ties keep their insertion order.
			if (next == null || wakeAtNs < next.timeoutAt - nowNs){
				break;
			}
			Preconditions.checkNotNull(next);
			node = next;
		}
		actionTimeout.next = node.next;
		node.next = actionTimeout;
		// Only an entry that became first can shorten the watchdog's current wait, so the
		// condition is signalled only then.
		if (node == TimeoutEntry.head) {
			TimeoutEntry.condition.signal();
		}
		} finally {
			reentrantLock.unlock();
		}
	}

	/**
	 * Requires the caller to hold TimeoutEntry.lock. Returns a due entry, unlinked and set to
	 * state 2. It returns null after a wait that ended with nothing due, and the head sentinel
	 * itself when the queue stayed empty for a full idle period.
	 */
	public static TimeoutEntry awaitTimeout() throws InterruptedException {
		TimeoutEntry node = TimeoutEntry.head;
		Preconditions.checkNotNull(node);
		TimeoutEntry nextInQueue = node.next;
		if (nextInQueue == null){
			long beginWaitNs = System.nanoTime();
			TimeoutEntry.condition.await(TimeoutEntry.IDLE_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS);
			TimeoutEntry head = TimeoutEntry.head;
			Preconditions.checkNotNull(head);
			// head.next is read again because a scheduleTimeout during the wait may have queued an
			// entry. The elapsed-time test tells a full idle period apart from an early wakeup.
			if (head.next == null && System.nanoTime() - beginWaitNs >= TimeoutEntry.IDLE_TIMEOUT_NANOS) {
				return TimeoutEntry.head;
			}
			return null;
		}
		long nowNs = System.nanoTime();
		long waitNs = nextInQueue.timeoutAt - nowNs;
		if (waitNs > 0) {
			// Wait or give up and do the next iteration.
			TimeoutEntry.condition.await(waitNs, TimeUnit.NANOSECONDS);
			return null;
		}
		// Due: unlink the node from the queue and set its state.
		TimeoutEntry head = TimeoutEntry.head;
		Preconditions.checkNotNull(head);
		head.next = nextInQueue.next;
		nextInQueue.next = null;
		nextInQueue.state = 2;
		return nextInQueue;
	}

	/**
	 * Writes the keys that fromBundle reads. ServiceHolder.altInstance is created with 20 on first
	 * use before each type field is converted. The optional integers go through putOptionalInt,
	 * and the bitmaps are written only when non-null, so fromBundle's containsKey checks restore
	 * the absent bitmaps as null.
	 */
	public static Bundle toBundle(v6.ShareInfo shareInfo) {
		Bundle bundle = new Bundle();
		bundle.putString("si_1", shareInfo.firstText);
		bundle.putString("si_2", shareInfo.secondText);
		bundle.putString("si_3", shareInfo.thirdText);
		bundle.putString("si_4", shareInfo.fourthText);
		if(app.core4.ServiceHolder.altInstance == null){
			app.core4.ServiceHolder.altInstance = new app.core4.ServiceHolder(20);
		}
		bundle.putIntegerArrayList("si_0", ((app.sqlite.ActionHandler) app.core4.ServiceHolder.altInstance.secondary).followChain(shareInfo.primaryType));
		if(app.core4.ServiceHolder.altInstance == null){
			app.core4.ServiceHolder.altInstance = new app.core4.ServiceHolder(20);
		}
		bundle.putIntegerArrayList("si_5", ((app.sqlite.ActionHandler) app.core4.ServiceHolder.altInstance.primary).followChain(shareInfo.secondaryType));
		putOptionalInt(bundle, "si_6", shareInfo.firstValue);
		putOptionalInt(bundle, "si_7", shareInfo.secondValue);
		putOptionalInt(bundle, "si_8", shareInfo.thirdValue);
		putOptionalInt(bundle, "si_9", shareInfo.fourthValue);
		List laneList = shareInfo.lanes;
		// A null lane list writes no si_10, which fromBundle reads back as null lanes.
		if (laneList != null) {
			ArrayList arrayList = new ArrayList();
			Iterator<v6.LaneDirections> it = ((List<v6.LaneDirections>) laneList).iterator();
			while (it.hasNext()) {
				v6.LaneDirections laneDirections = (v6.LaneDirections)it.next();
				Bundle bundle2 = new Bundle();
				ArrayList arrayList2 = new ArrayList();
				ListCursor it2 = laneDirections.directions.listIterator(0);
				while (it2.hasNext()) {
					v6.LaneDirection laneDirection = (v6.LaneDirection)it2.next();

					Bundle bundle3 = new Bundle();
					bundle3.putInt("ld_0", laneDirection.direction);
					bundle3.putBoolean("ld_1", laneDirection.active);
					arrayList2.add(bundle3);
				}
				bundle2.putParcelableArrayList("la_0", arrayList2);
				arrayList.add(bundle2);
			}
			bundle.putParcelableArrayList("si_10", arrayList);
		}
		Bitmap imagePrimaryBitmap = shareInfo.primaryBitmap;
		if (imagePrimaryBitmap != null) {
			bundle.putParcelable("si_11", imagePrimaryBitmap);
		}
		Bitmap imageSecondaryBitmap = shareInfo.secondaryBitmap;
		if (imageSecondaryBitmap != null) {
			bundle.putParcelable("si_12", imageSecondaryBitmap);
		}
		return bundle;
	}

	/**
	 * Returns false for a null package or for null signatures. The Play Store and GMS package
	 * names are matched against the full certificate set only when their application info has any
	 * of the flag bits 129 set, and otherwise only against the first certificate. Every other
	 * package is matched against the full set.
	 */
	public static final boolean isGooglePackage(PackageInfo packageInfo) {
		boolean isMainPackageGoogle = true;
		if (packageInfo != null) {
			if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
				ApplicationInfo applicationInfo = packageInfo.applicationInfo;
				isMainPackageGoogle = applicationInfo != null && (applicationInfo.flags & 129) != 0;
			}
		}
		return packageInfo != null && packageInfo.signatures != null && (isMainPackageGoogle ? matchCertificate(packageInfo, AvoidSpec.certificates) : matchCertificate(packageInfo, AvoidSpec.certificates[0])) != null;
	}

	@Override
	public app.navigation3.Handler2 createHandler() {
		return app.util3.SharedHelpers.primary;
	}

	/**
	 * Returns a fresh SHA-256 digest on each call; the checked exception is rethrown unchecked.
	 */
	@Override
	public Object createDigest() {
		try {
			return new o3.DigestContainer(MessageDigest.getInstance("SHA-256"));
		} catch (NoSuchAlgorithmException e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void setConfig(ay.ConfigData configData) {
	}

	@Override
	public void onSuccess(final Object obj) {
		Bitmap bitmap = (Bitmap) obj;
	}

	@Override
	public String format(OverlayConfig overlay, RouteConfig routeConfig) {
		// Gives the narrow-road label only when the route is both hidden and dashed, and null
		// otherwise.
		return (routeConfig.hidden && routeConfig.dashed) ? overlay.resources.getString(R.string.DRIVING_DECORATIONS_NARROW_ROAD) : null;
	}

	@Override
	public byte[][] getHashes(tu.HashHolder hashHolder) {
		return hashHolder.hashes;
	}

	@Override
	public bx_2 createSession(ReadinessCache readinessCache, ir.SessionOptions sessionOptions) {
		// Ignores both arguments and returns a new SessionFuture on each call.
		return new SessionFuture();
	}

	public SignatureCheckerKinds(jd0.PlatformInfo platformInfo) {
		String entropy = jd0.PlatformInfo.NAME;
		new ConcurrentHashMap(3, 1f, 2);
	}

	@Override
	public bx_2 resolve(labels.LabelInput labelInput) {
		return null;
	}
}
