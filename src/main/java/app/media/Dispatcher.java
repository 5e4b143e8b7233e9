/*
 * Bundles many unrelated callback and helper roles in one class, and the role in use is set by the
 * constructor. Each constructor fills two untyped slots, `first` and `second`, and each method
 * casts them to the types its role needs. Only `a` and `l` switch on `kind`. The roles are:
 * fragment lifecycle forwarding to a parent manager; collecting cache files during a directory
 * walk; reading an ABI list from a stream; searching a buffered stream window for a timestamp;
 * relaying ad mediation and remote-service results; building and caching key digests; and parsing
 * network animation responses with optional file caching. A method called on an instance built for
 * another role finds slot types it does not expect.
 */
package app.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaCodec;
import android.os.BaseBundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import androidx.appcompat.app.v_2;
import androidx.emoji2.text.k_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.internal.client.zzbd;
import com.google.android.gms.ads.internal.util.client.zzo;
import com.google.android.gms.ads.internal.util.zzbb;
import com.google.android.gms.ads.internal.util.zze;
import com.google.android.gms.ads.internal.zzv;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationAppOpenAd;
import com.google.android.gms.internal.ads.a8_2;
import com.google.android.gms.internal.ads.b2_2;
import com.google.android.gms.internal.ads.bn0;
import com.google.android.gms.internal.ads.cv;
import com.google.android.gms.internal.ads.dh;
import com.google.android.gms.internal.ads.e41;
import com.google.android.gms.internal.ads.ex;
import com.google.android.gms.internal.ads.gr0;
import com.google.android.gms.internal.ads.gs;
import com.google.android.gms.internal.ads.hx;
import com.google.android.gms.internal.ads.io0;
import com.google.android.gms.internal.ads.j0_2;
import com.google.android.gms.internal.ads.jp;
import com.google.android.gms.internal.ads.js0;
import com.google.android.gms.internal.ads.k0_2;
import com.google.android.gms.internal.ads.k7_2;
import com.google.android.gms.internal.ads.l_2;
import com.google.android.gms.internal.ads.m20;
import com.google.android.gms.internal.ads.mq0;
import com.google.android.gms.internal.ads.ms0;
import com.google.android.gms.internal.ads.n0;
import com.google.android.gms.internal.ads.nh0;
import com.google.android.gms.internal.ads.p40;
import com.google.android.gms.internal.ads.pk0;
import com.google.android.gms.internal.ads.r20;
import com.google.android.gms.internal.ads.r31;
import com.google.android.gms.internal.ads.rb;
import com.google.android.gms.internal.ads.t70;
import com.google.android.gms.internal.ads.u70;
import com.google.android.gms.internal.ads.w21;
import com.google.android.gms.internal.ads.wj0;
import com.google.android.gms.internal.ads.z50;
import com.google.android.gms.internal.ads.zo;
import com.google.android.gms.internal.ads.zq0;
import com.google.android.gms.internal.ads.zzbuy;

import bitmaps.BitmapRecycler;

import callbacks.ResultCallback;

import clock.WallClock;

import decode.ChunkBuffer;
import decode.Completable;

import digest.DigestHolder;

import factories.ThreadFactoryImpl;

import files.FileVisitor;

import fonts.Signer;

import keys.CacheKey;

import logging.DebugLog;

import options.ImageOptions;

import pooling.ThreadPools;

import pools.Pool;

import results.AdCallback;

import storage.FileCacheStorage;
import storage.StoredFile;

import text.FileNameFormatter;

import util.ErrorTrackingStream;
import util.TextChangeWatcher;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.ZipInputStream;

public final class Dispatcher implements k0_2, MediationAdLoadCallback, r31, w21, u70, FileVisitor, Completable {
    // Selects which of the merged roles this instance plays.
    public final int kind;
    /**
     * Holds the first role-specific value, with a type that depends on the constructor.
     * Constructors that do not set it leave it null.
     */
    public Object first;
    /**
     * Holds the second role-specific value, cast by each method to the type its role expects.
     */
    public Object second;

    /**
     * Fragment-dispatch role: the listener list in `first` is iterated by every dispatch method,
     * and the manager in `second` supplies the parent fragment.
     */
    public Dispatcher(FragmentManager fragmentManager) {
        this.kind = 2;
        this.first = new CopyOnWriteArrayList<>();
        this.second = fragmentManager;
    }

    /**
     * File-walk role: `visitFile` describes each file through the storage in `second` and appends
     * matches to the list in `first`.
     */
    public Dispatcher(FileCacheStorage storage) {
        this.kind = 18;
        this.second = storage;
        this.first = new ArrayList<>();
    }

    /**
     * Only the URL path and decoder are stored; `options` is not kept.
     */
    public Dispatcher(String urlPath, com.facebook.imagepipeline.nativecode.b_2 decoder, ImageOptions options) {
        this.kind = 17;
        this.second = urlPath;
        this.first = decoder;
    }

    /**
     * Takes the second slot's value first. The `swapped` flag is never read.
     */
    public Dispatcher(Object secondValue, Object firstValue, int kind, boolean swapped) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * Search role for `d`: the adjuster converts raw timestamps, and the new `pk0` is the scratch
     * buffer that `d` refills on every call.
     */
    public Dispatcher(bn0 timestampAdjuster) {
        this.kind = 4;
        this.first = timestampAdjuster;
        this.second = new pk0();
    }

    public Dispatcher(Object firstValue, int kind, Object secondValue) {
        this.kind = kind;
        this.first = firstValue;
        this.second = secondValue;
    }

    /**
     * The list is wrapped as an unmodifiable view, so later changes made through the caller's
     * `files` reference still show through `second`.
     */
    public Dispatcher(String fileName, ArrayList files) {
        this.kind = 3;
        this.first = fileName;
        this.second = Collections.unmodifiableList(files);
    }

    public Dispatcher(MediaCodec.CryptoInfo cryptoInfo) {
        this.kind = 14;
        this.first = cryptoInfo;
        this.second = v_2.d();
    }

    /**
     * Only kind 20 sets up slots here; every other kind leaves both slots null. For kind 20,
     * `getCachedDigest` reads `first` as its cache and `computeDigest` reads `second` as its pool.
     */
    public Dispatcher(int kind) {
        this.kind = kind;
        switch(kind) {
            case 20:
                this.first = new a8_2(1000L);
                this.second = ThreadPools.newPool(10, new ThreadFactoryImpl());
                return;
            default:
                return;
        }
    }

    private final void ignore(Object obj) {
    }

    // Reads an arch id byte, an entry count and that many length-prefixed UTF-8 names.
    public static Dispatcher readAbiList(InputStream inputStream) throws IOException {
        DataInputStream dataInputStream = new DataInputStream(inputStream);
        // A single leading byte selects the ABI. Only values 1 to 4 are accepted, and any other
        // value aborts with a RuntimeException before the count is read.
        byte archId = dataInputStream.readByte();
        String abi;
        switch(archId) {
            case 1:
                abi = "arm64-v8a";
                break;
            case 2:
                abi = "armeabi-v7a";
                break;
            case 3:
                abi = "x86_64";
                break;
            case 4:
                abi = "x86";
                break;
            default:
                throw new RuntimeException(FileNameFormatter.concat("Unrecognized arch id: ", archId));
        }
        // Masking with 0xFFFF reads the count as unsigned, so the bytes FF FF give 65535 rather
        // than -1.
        int num = dataInputStream.readShort() & 0xFFFF;
        ArrayList files = new ArrayList<>();
        for(int i = 0; i < num; ++i) {
            // Each name length is unsigned in the same way. `readFully` throws EOFException if the
            // stream ends before `len` bytes, so a truncated list never yields a partial name.
            int len = dataInputStream.readShort() & 0xFFFF;
            byte[] byteArray = new byte[len];
            dataInputStream.readFully(byteArray);
            String entry = new String(byteArray, StandardCharsets.UTF_8);
            files.add(entry);
        }
        // The result uses the kind-3 constructor, which keeps the ABI string in `first` and the
        // names in `second`.
        return new Dispatcher(abi, files);
    }

    /**
     * Code 0 counts as success and carries `result.value`. Any other code is passed on as an error
     * code. Either way the callback runs later on the handler's thread, not inside this call.
     */
    public void postResult(AdCallback result) {
        int code = result.code;
        Handler handler = (Handler)this.second;
        ResultCallback callback = (ResultCallback)this.first;
        if(code == 0) {
            handler.post(new Signer(callback, 13, result.value));
        }
        else {
            handler.post(new k_2(code, 10, callback));
        }
    }

    @Override
    public void a(Object value) {
        // Only kinds 8 and 10 react to a value; every other kind drops it.
        switch(this.kind) {
            case 8: {
                m20 result = (m20)value;
                // Queues a task for the `r20` in `second` on the `cv.f` executor before passing
                // the result on to the `w21` in `first`.
                cv.f.execute(new l_2(23, ((r20)this.second)));
                ((w21)this.first).a(result);
                return;
            }
            case 10: {
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor)value;
                try {
                    boolean useRequest = (Boolean)zzbd.zzc().a(dh.q2);
                    gs service = (gs)this.second;
                    // When flag `q2` is off, only the descriptor is sent and the request in
                    // `first` is not used.
                    if(!useRequest) {
                        service.t(descriptor);
                        return;
                    }
                    boolean stampCallStart = (Boolean)zzbd.zzc().a(dh.r2);
                    zzbuy request = (zzbuy)this.first;
                    if(stampCallStart) {
                        BaseBundle extras = request.x;
                        // The call-start time is stamped only when flag `r2` is on and the request
                        // has an extras bundle; null extras are skipped silently.
                        if(extras != null) {
                            ((WallClock)zzv.zzC()).getClass();
                            extras.putLong("binder-call-start", System.currentTimeMillis());
                        }
                    }
                    service.G0(descriptor, request);
                }
                catch(RemoteException e) {
                    // A failed remote call is only logged here; the caller sees a normal return.
                    zze.zzb("Service can\'t call client", e);
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onDecoded(Bitmap bitmap, BitmapRecycler recycler) {
        // The stream records any read failure instead of throwing it during decoding; it is
        // checked here once decoding finishes.
        IOException exception = ((ErrorTrackingStream)this.second).exception;
        if(exception != null) {
            if(bitmap != null) {
                // The decoded bitmap is handed back to the recycler before throwing, so a failed
                // decode does not keep it.
                recycler.recycle(bitmap);
            }
            throw sneakyThrow(exception);
        }
    }

    @Override
    public void enterDirectory(File file) {
    }

    // Scans pack headers in the read window and compares their timestamps with the target.
    @Override
    public j0_2 d(n0 input, long targetTimestamp) {
        // The search starts at the input's current position `o`. The window is capped at 20000
        // bytes and also limited by `n` minus that position.
        long startPosition = input.o;
        int searchLength = (int)Math.min(20000L, input.n - startPosition);
        pk0 buffer = (pk0)this.second;
        buffer.g(searchLength);
        input.k(buffer.a, 0, searchLength, false);
        int lastPackEnd = -1;
        int lastTimestampPosition = -1;
        // This value marks "no timestamp", both here and for the raw reads in the loop.
        long lastTimestamp = -9223372036854775807L;
        while(buffer.s() >= 4) {
            // When the 4-byte word at the position is not 442, the scan moves forward by one byte
            // at a time until it is back in step.
            if(b2_2.d(buffer.b, buffer.a) != 442) {
                buffer.k(1);
                continue;
            }
            buffer.k(4);
            long rawTimestamp = k7_2.a(buffer);
            if(rawTimestamp != -9223372036854775807L) {
                long timestamp = ((bn0)this.first).b(rawTimestamp);
                // The first timestamp past the target ends the search. With no earlier timestamp,
                // the result carries that timestamp and the window start with type -1. Otherwise
                // it points at the position after the previous timestamp with type 0.
                if(timestamp > targetTimestamp) {
                    return lastTimestamp == -9223372036854775807L ? new j0_2(timestamp, startPosition, -1)
                            : new j0_2(-9223372036854775807L, startPosition + lastTimestampPosition, 0);
                }
                // A timestamp below the target but within 100000 of it counts as close enough.
                // Example: with a target of 500000, a timestamp of 450000 returns here because
                // 550000 > 500000. A timestamp of 300000 is instead recorded and the scan goes on.
                if(100000L + timestamp > targetTimestamp) {
                    return new j0_2(-9223372036854775807L, startPosition + buffer.b, 0);
                }
                lastTimestampPosition = buffer.b;
                lastTimestamp = timestamp;
            }
            int limit = buffer.c;
            skipped: {
                restore: {
                    // Needs 10 bytes. It skips 9 of them, and the low 3 bits of the next byte give
                    // how many stuffing bytes follow.
                    if(buffer.s() >= 10) {
                        buffer.k(9);
                        int stuffingLength = buffer.A() & 7;
                        if(buffer.s() >= stuffingLength) {
                            buffer.k(stuffingLength);
                            if(buffer.s() >= 4) {
                                // An optional block with code 443 is skipped using the length
                                // field read after it.
                                if(b2_2.d(buffer.b, buffer.a) == 443) {
                                    buffer.k(4);
                                    int headerLength = buffer.E();
                                    if(buffer.s() < headerLength) {
                                        break restore;
                                    }
                                    buffer.k(headerLength);
                                }
                                while(true) {
                                    if(buffer.s() < 4) {
                                        break skipped;
                                    }
                                    int startCode = b2_2.d(buffer.b, buffer.a);
                                    // Packet walking stops, leaving the position at the code, on
                                    // another 442, on 441, or on any word whose upper 24 bits are
                                    // not 1.
                                    if(startCode == 442 || startCode == 441 || startCode >>> 8 != 1) {
                                        break skipped;
                                    }
                                    buffer.k(4);
                                    if(buffer.s() < 2) {
                                        break;
                                    }
                                    int packetLength = buffer.E();
                                    // Each packet is skipped by its stated length, clamped to the
                                    // data limit so the position never passes the end.
                                    buffer.j(Math.min(buffer.c, buffer.b + packetLength));
                                }
                            }
                        }
                    }
                }
                // Reached when a header or length field is cut off by the window end. Moving to
                // the limit makes the outer loop exit after this pack.
                buffer.j(limit);
            }
            // Records where this pack ended, which is the returned position if the window runs out
            // with no decision.
            lastPackEnd = buffer.b;
        }
        // When the window is used up, the last timestamp seen is returned with the end of the last
        // pack and type -2; if none was seen, the shared constant `j0_2.d` is returned.
        return lastTimestamp != -9223372036854775807L ? new j0_2(lastTimestamp, startPosition + lastPackEnd, -2) : j0_2.d;
    }

    @Override
    public void leaveDirectory(File file) {
    }

    @Override
    public void f(boolean enabled, Context context, p40 callback) throws t70 {
        try {
            // The adapter comes from the `b` field of the `nh0` in `first`.
            gr0 adapter = (gr0)((nh0)this.first).b;
            adapter.c(enabled);
            try {
                adapter.a.zzL();
                return;
            }
            catch(Throwable e) {
                // Any Throwable from the show call is wrapped as `zq0`. The outer handler also
                // catches a `zq0` from `c`, logs it, and rethrows its cause as `t70`.
                throw new zq0(e);
            }
        }
        catch(zq0 e) {
            zzo.zzk("Cannot show rewarded video.", e);
            throw new t70(e.getCause());
        }
    }

    @Override
    public void visitFile(File file) {
        // `describe` may return null for files it does not recognise. Only recognised files whose
        // `m` field is the ".cnt" constant are collected, each paired with the description's `n`
        // value.
        z50 info = FileCacheStorage.describe((FileCacheStorage)this.second, file);
        if(info != null && info.m == ".cnt") {
            ((ArrayList)this.first).add(new StoredFile(file, info.n));
        }
    }

    public String computeDigest(CacheKey cacheKey) {
        // The holder is borrowed from the pool, and the `finally` block returns it even when
        // `updateDigest` throws.
        DigestHolder holder = (DigestHolder)((Pool)this.second).acquire();
        String digest;
        try {
            cacheKey.updateDigest(holder.digest);
            byte[] hash = holder.digest.digest();
            char[] chars = TextChangeWatcher.digestChars;
            // The hex buffer is one shared static array, so the lock covers both filling it and
            // copying it into the new String. Example: the byte 0xA7 writes `hexChars[10]` then
            // `hexChars[7]`.
            synchronized(chars) {
                for(int i = 0; i < hash.length; i++) {
                    byte value = hash[i];
                    int index = i * 2;
                    char[] hexChars = TextChangeWatcher.hexChars;
                    chars[index] = hexChars[(value & 0xff) >>> 4];
                    chars[index + 1] = hexChars[value & 0xf];
                }
                // The string spans the whole shared array. Positions past twice the hash length
                // are not written by this loop.
                digest = new String(chars);
            }
        }
        finally {
            ((Pool)this.second).release(holder);
        }
        return digest;
    }

    @Override
    public void onBoundsRead() {
        ChunkBuffer buffer = (ChunkBuffer)this.first;
        // Under the buffer's lock, the readable limit is widened to the full backing array once
        // bounds are known.
        synchronized(buffer) {
            buffer.limit = buffer.data.length;
        }
    }

    public void dispatchActivityCreated(boolean recursive) {
        // The parent fragment's child manager receives the same event first, always with `true`;
        // the `recursive` argument is not read. The other dispatch methods below follow the same
        // order.
        Fragment parent = ((FragmentManager)this.second).v;
        if(parent != null) {
            parent.l().l.dispatchActivityCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList)this.first).iterator();
        if(iterator.hasNext()) {
            androidx.activity.result.b_2.r(iterator.next());
            throw null;
        }
    }

    public void dispatchAttached(boolean recursive) {
        FragmentManager manager = (FragmentManager)this.second;
        Context context = manager.t.m;
        Fragment parent = manager.v;
        if(parent != null) {
            parent.l().l.dispatchAttached(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList)this.first).iterator();
        if(iterator.hasNext()) {
            androidx.activity.result.b_2.r(iterator.next());
            throw null;
        }
    }

    @Override
    public void l(Throwable throwable) {
        // The default branch covers every kind other than 8 and 10. It records the failure in the
        // `js0` state, calls `p(false)` on it, and hands the state to the `ms0` in `first`.
        switch(this.kind) {
            case 8: {
                // Kind 8 queues the same executor task as the success path before forwarding the
                // failure.
                cv.f.execute(new l_2(23, ((r20)this.second)));
                ((w21)this.first).l(throwable);
                return;
            }
            case 10: {
                try {
                    ((gs)this.second).a0(zzbb.zzb(throwable));
                }
                catch(RemoteException e) {
                    zze.zzb("Service can\'t call client", e);
                }
                return;
            }
            default: {
                js0 state = (js0)this.second;
                state.d(throwable);
                state.p(false);
                ((ms0)this.first).a(state);
            }
        }
    }

    public void dispatchCreated(boolean recursive) {
        Fragment parent = ((FragmentManager)this.second).v;
        if(parent != null) {
            parent.l().l.dispatchCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList)this.first).iterator();
        if(iterator.hasNext()) {
            androidx.activity.result.b_2.r(iterator.next());
            throw null;
        }
    }

    public void dispatchDestroyed(boolean recursive) {
        Fragment parent = ((FragmentManager)this.second).v;
        if(parent != null) {
            parent.l().l.dispatchDestroyed(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList)this.first).iterator();
        if(iterator.hasNext()) {
            androidx.activity.result.b_2.r(iterator.next());
            throw null;
        }
    }

    public void dispatchDetached(boolean recursive) {
        Fragment parent = ((FragmentManager)this.second).v;
        if(parent != null) {
            parent.l().l.dispatchDetached(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList)this.first).iterator();
        if(iterator.hasNext()) {
            androidx.activity.result.b_2.r(iterator.next());
            throw null;
        }
    }

    @Override
    public void onFailure(AdError adError) {
        try {
            // The log line names the adapter class from `jp.l` along with the error code, message
            // and domain.
            zzo.zze(((jp)this.second).l.getClass().getCanonicalName() + "failed to load mediation ad: ErrorCode = " + adError.getCode() + ". ErrorMessage = " + adError.getMessage() + ". ErrorDomain = " + adError.getDomain());
            zo listener = (zo)this.first;
            // The listener receives the error object, then the message with its code, then the
            // code alone, in that order. A RemoteException at any step skips the remaining calls.
            listener.R(adError.zza());
            int code = adError.getCode();
            listener.A0(adError.getMessage(), code);
            listener.a(adError.getCode());
        }
        catch(RemoteException e) {
            zzo.zzh("", e);
        }
    }

    @Override
    public Object onSuccess(Object value) {
        zo listener = (zo)this.first;
        MediationAppOpenAd ad = (MediationAppOpenAd)value;
        try {
            ((jp)this.second).v = ad;
            listener.zzo();
        }
        catch(RemoteException e) {
            zzo.zzh("", e);
        }
        // A wrapper around the listener is returned even when the notification threw
        // RemoteException.
        return new rb(8, listener);
    }

    public void dispatchPaused(boolean recursive) {
        Fragment parent = ((FragmentManager)this.second).v;
        if(parent != null) {
            parent.l().l.dispatchPaused(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList)this.first).iterator();
        if(iterator.hasNext()) {
            androidx.activity.result.b_2.r(iterator.next());
            throw null;
        }
    }

    public void dispatchPreAttached(boolean recursive) {
        FragmentManager manager = (FragmentManager)this.second;
        Context context = manager.t.m;
        Fragment parent = manager.v;
        if(parent != null) {
            parent.l().l.dispatchPreAttached(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList)this.first).iterator();
        if(iterator.hasNext()) {
            androidx.activity.result.b_2.r(iterator.next());
            throw null;
        }
    }

    public void dispatchPreCreated(boolean recursive) {
        Fragment parent = ((FragmentManager)this.second).v;
        if(parent != null) {
            parent.l().l.dispatchPreCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList)this.first).iterator();
        if(iterator.hasNext()) {
            androidx.activity.result.b_2.r(iterator.next());
            throw null;
        }
    }

    public void dispatchResumed(boolean recursive) {
        Fragment parent = ((FragmentManager)this.second).v;
        if(parent != null) {
            parent.l().l.dispatchResumed(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList)this.first).iterator();
        if(iterator.hasNext()) {
            androidx.activity.result.b_2.r(iterator.next());
            throw null;
        }
    }

    public void dispatchSaveInstanceState(boolean recursive) {
        Fragment parent = ((FragmentManager)this.second).v;
        if(parent != null) {
            parent.l().l.dispatchSaveInstanceState(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList)this.first).iterator();
        if(iterator.hasNext()) {
            androidx.activity.result.b_2.r(iterator.next());
            throw null;
        }
    }

    public void dispatchStarted(boolean recursive) {
        Fragment parent = ((FragmentManager)this.second).v;
        if(parent != null) {
            parent.l().l.dispatchStarted(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList)this.first).iterator();
        if(iterator.hasNext()) {
            androidx.activity.result.b_2.r(iterator.next());
            throw null;
        }
    }

    public void dispatchStopped(boolean recursive) {
        Fragment parent = ((FragmentManager)this.second).v;
        if(parent != null) {
            parent.l().l.dispatchStopped(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList)this.first).iterator();
        if(iterator.hasNext()) {
            androidx.activity.result.b_2.r(iterator.next());
            throw null;
        }
    }

    public void dispatchViewCreated(boolean recursive) {
        Fragment parent = ((FragmentManager)this.second).v;
        if(parent != null) {
            parent.l().l.dispatchViewCreated(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList)this.first).iterator();
        if(iterator.hasNext()) {
            androidx.activity.result.b_2.r(iterator.next());
            throw null;
        }
    }

    public void dispatchViewDestroyed(boolean recursive) {
        Fragment parent = ((FragmentManager)this.second).v;
        if(parent != null) {
            parent.l().l.dispatchViewDestroyed(true);
        }
        Iterator iterator = ((CopyOnWriteArrayList)this.first).iterator();
        if(iterator.hasNext()) {
            androidx.activity.result.b_2.r(iterator.next());
            throw null;
        }
    }

    public LottieResult parseResponse(String url, InputStream stream, String contentType, String cacheKey) throws IOException {
        // A missing content type is treated as JSON.
        if(contentType == null) {
            contentType = "application/json";
        }
        boolean isZip = contentType.contains("application/zip");
        ResponseCache cache = (ResponseCache)this.first;
        FileType fileType;
        LottieResult result;
        // Anything not marked as zip is JSON, unless the URL path before the first '?' ends in
        // ".lottie". Example: "anim.lottie?v=2" splits to "anim.lottie" and takes the zip branch.
        if(!isZip && !contentType.contains("application/x-zip") && !contentType.contains("application/x-zip-compressed") && !url.split("\\?")[0].endsWith(".lottie")) {
            DebugLog.trace();
            fileType = FileType.JSON;
            // Without a cache key the response is parsed straight from the network stream and
            // nothing is written to disk.
            if(cacheKey == null) {
                result = LottieCompositionFactory.c(stream, null);
            }
            else {
                // With a cache key the body is first written to a temporary file, then parsed from
                // that file with the URL passed to the factory.
                File file = cache.writeTempFile(url, stream, fileType);
                result = LottieCompositionFactory.c(new FileInputStream(file.getAbsolutePath()), url);
            }
        }
        else {
            DebugLog.trace();
            fileType = FileType.ZIP;
            if(cacheKey == null) {
                result = LottieCompositionFactory.f(new ZipInputStream(stream), null);
            }
            else {
                File file = cache.writeTempFile(url, stream, fileType);
                result = LottieCompositionFactory.f(new ZipInputStream(new FileInputStream(file)), url);
            }
        }
        // The temporary file is promoted only after a successful parse, meaning a non-null
        // `result.a`.
        if(cacheKey != null && result.a != null) {
            String fileName = ResponseCache.fileName(url, fileType, true);
            File file = new File(cache.cacheDir(), fileName);
            // `replace` removes every ".temp" in the absolute path, not only the suffix.
            String finalPath = file.getAbsolutePath().replace(".temp", "");
            File finalFile = new File(finalPath);
            boolean renamed = file.renameTo(finalFile);
            finalFile.toString();
            DebugLog.trace();
            // A failed rename is only logged; the parsed result is still returned.
            if(!renamed) {
                DebugLog.warn("Unable to rename cache file " + file.getAbsolutePath() + " to " + finalFile.getAbsolutePath() + ".");
            }
        }
        return result;
    }

    public String getCachedDigest(CacheKey cacheKey) {
        String digest;
        // The lookup holds the cache lock only briefly, so the digest computation below runs
        // without holding it.
        synchronized(((a8_2)this.first)) {
            digest = (String)((a8_2)this.first).a(cacheKey);
        }
        if(digest == null) {
            digest = this.computeDigest(cacheKey);
        }
        // The digest is written back on every call, including cache hits.
        synchronized(((a8_2)this.first)) {
            ((a8_2)this.first).d(cacheKey, digest);
        }
        return digest;
    }

    @Override
    public mq0 zza_3() {
        return (mq0)this.second;
    }

    @Override
    public void zzb() {
        ((pk0)this.second).h(0, io0.c);
    }

    @Override
    public e41 zza_4() {
        // Each call builds a new `ex` around the current `e41` from the `r31` in `second`, using
        // the `l`, `y` and `z` fields of the `hx` in `first`.
        e41 source = ((r31)this.second).zza_4();
        hx config = (hx)this.first;
        wj0 wrapper = new wj0(12, config);
        return new ex(config.l, source, config.y, config.z, config, wrapper);
    }

    @Override
    public void onFailure(String message) {
        try {
            zzo.zze(((jp)this.second).l.getClass().getCanonicalName() + "failed to loaded mediation ad: " + message);
            zo listener = (zo)this.first;
            // A plain-text failure has no error code, so 0 is sent as the code.
            listener.A0(message, 0);
            listener.a(0);
        }
        catch(RemoteException e) {
            zzo.zzh("", e);
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception propagates unchanged. The
        // caller's inferred T is unchecked, so no `throws` clause is needed, and the declared
        // return type lets callers write `throw sneakyThrow(e)`.
        throw (T)thrown;
    }
}
