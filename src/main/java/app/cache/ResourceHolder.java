/*
 * Combines several pooling, caching and UI helpers in one class: each constructor sets kind and
 * fills head and pool with the objects that kind works on. The default kind pools reusable bitmaps
 * in a BucketMap keyed by byte size, and a HashSet stops one bitmap from being pooled twice. Kind
 * 6 keeps grouped values in a circular linked list behind a sentinel in head, indexed by key in a
 * HashMap. Most methods cast head and pool to their own kind's types, so calling them on an
 * instance of another kind throws.
 */
package app.cache;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.util.SparseArray;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import com.facebook.imageutils.BitmapUtil;
import com.google.android.gms.internal.ads.z70;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import engine.ResourceHandle;

public final class ResourceHolder implements v4.Releaser, completion.CompletionListener, encoding.Encoder {
    /**
     * Only toString reads this: 2 prints a loader manager, 6 the grouped map, and anything else
     * Object's default.
     */
    public final int kind;

    /**
     * Holds the dedup HashSet, the group sentinel, the lifecycle owner, a recycler or a state
     * store, depending on kind; the CardView constructor leaves it null.
     */
    public Object head;
    public final Object pool;

    /**
     * Drops a bitmap from the dedup set once it leaves the pool, so a later putBitmap of that
     * object is accepted again; null is ignored, since a take can come back empty.
     */
    public void removeFromSet(Object obj) {
        if (obj == null) {
            return;
        }
        synchronized (this) {
            ((HashSet) head).remove(obj);
        }
    }

    public ResourceHolder(int contract) {
        kind = contract;
        // Kind 5 gets two maps, and kind 6 gets a sentinel with a null key plus a key map; every
        // other kind gets the bitmap pool.
        switch (contract) {
            case 5:
                head = new HashMap();
                pool = new HashMap();
                break;
            case 6:
                head = new recycle.GroupEntry(null);
                pool = new HashMap();
                break;
            default:
                head = new HashSet();
                pool = new util.BucketMap(20);
                break;
        }
    }

    /**
     * The owner must also be a ViewModelStoreOwner, or the cast throws.
     */
    public static ResourceHolder forOwner(LifecycleOwner owner) {
        ViewModelStore store = ((ViewModelStoreOwner) owner).getViewModelStore();
        return new ResourceHolder(owner, store);
    }

    public ResourceHolder(LifecycleOwner owner, ViewModelStore store) {
        kind = 2;
        head = owner;
        pool =
                (loader.LoaderStore)
                        new util.BucketMap(store, loader.LoaderStore.FACTORY)
                                .obtain(loader.LoaderStore.class);
    }

    /**
     * Only a non-null, unrecycled, mutable bitmap qualifies, because takeBitmap erases its pixels;
     * each rejected case is logged with the bitmap.
     */
    public static boolean isReusable(Bitmap bitmap) {
        if (bitmap == null) {
            return false;
        }
        if (bitmap.isRecycled()) {
            logging.FormatLog.warn(
                    "BitmapPoolBackend",
                    "Cannot reuse a recycled bitmap: %s",
                    bitmap);
            return false;
        }
        if (!bitmap.isMutable()) {
            logging.FormatLog.warn(
                    "BitmapPoolBackend", "Cannot reuse an immutable bitmap: %s", bitmap);
            return false;
        }
        return true;
    }

    /**
     * Matches the byte size exactly: a 100x100 bitmap at 4 bytes per pixel sits under 40000 and is
     * not returned for 39999. The result is null when no bucket has that size or the bitmap taken
     * can no longer be reused.
     */
    public Bitmap takeBitmap(int size) {
        Bitmap bitmap;
        util.BucketMap bucketMap = (util.BucketMap) pool;
        synchronized (bucketMap) {
            bucketpool.BucketNode node = (bucketpool.BucketNode) ((SparseArray) bucketMap.buckets).get(size);
            if (node == null) {
                bitmap = null;
            } else {
                bitmap = (Bitmap) node.values.pollFirst();
                // move the used bucket to the front of the list
                if (((bucketpool.BucketNode) bucketMap.head) != node) {
                    bucketMap.unlink(node);
                    bucketpool.BucketNode oldHead = (bucketpool.BucketNode) bucketMap.head;
                    if (oldHead == null) {
                        bucketMap.head = node;
                        bucketMap.tail = node;
                    } else {
                        node.next = oldHead;
                        oldHead.prev = node;
                        bucketMap.head = node;
                    }
                }
            }
        }
        removeFromSet(bitmap);
        // The check repeats because a pooled bitmap may have been recycled since putBitmap;
        // erasing to color 0 hands back fully transparent pixels.
        if (bitmap != null && isReusable(bitmap)) {
            bitmap.eraseColor(0);
        } else {
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Files each reusable bitmap under its byte size from BitmapUtil.getSizeInBytes.
     */
    public void putBitmap(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        if (!isReusable(bitmap)) return;

        boolean added;
        synchronized (this) {
            added = ((HashSet) head).add(bitmap);
        }
        // A false add means this bitmap is already pooled, so it is not stored under its size a
        // second time.
        if (added) {
            util.BucketMap bucketMap = (util.BucketMap) pool;
            bucketMap.put(BitmapUtil.getSizeInBytes(bitmap), bitmap);
        }
    }

    /**
     * Evicts from the tail of the bucket list, away from where takeBitmap moves used buckets,
     * taking that bucket's last value.
     */
    public Object takeLast() {
        util.BucketMap bucketMap = (util.BucketMap) pool;
        Object obj;
        synchronized (bucketMap) {
            bucketpool.BucketNode tail = (bucketpool.BucketNode) bucketMap.tail;
            if (tail == null) {
                obj = null;
            } else {
                obj = tail.values.pollLast();
                // An emptied bucket is unlinked and dropped from the SparseArray, so the next call
                // does not find it at the tail.
                if (tail.values.isEmpty()) {
                    bucketMap.unlink(tail);
                    ((SparseArray) bucketMap.buckets).remove(tail.key);
                }
            }
        }
        removeFromSet(obj);
        return obj;
    }

    /**
     * Appends obj to the group for key; a new group is linked just before the sentinel, the end
     * that removeLru examines first.
     */
    public void putInGroup(recycle.PooledKey key, Object obj) {
        HashMap map = (HashMap) pool;
        recycle.GroupEntry entry = (recycle.GroupEntry) map.get(key);
        if (entry == null) {
            entry = new recycle.GroupEntry(key);
            recycle.GroupEntry head2 = (recycle.GroupEntry) this.head;
            entry.prev = head2.prev;
            entry.next = head2;
            head2.prev = entry;
            entry.prev.next = entry;
            map.put(key, entry);
        } else {
            // The map already holds an equal key, so the caller's key is recycled rather than
            // kept.
            key.recycle();
        }
        // The list is made lazily, so a group can have a null list until its first put.
        if (entry.values == null) {
            entry.values = new ArrayList();
        }
        entry.values.add(obj);
    }

    /**
     * Creates the group if it is missing and moves it to just after the sentinel, so removeLru
     * reaches it last.
     */
    public Object pollFromGroup(recycle.PooledKey key) {
        HashMap map = (HashMap) pool;
        recycle.GroupEntry entry = (recycle.GroupEntry) map.get(key);
        if (entry == null) {
            entry = new recycle.GroupEntry(key);
            map.put(key, entry);
        } else {
            key.recycle();
        }
        // unlink the entry and insert it right after the list head
        recycle.GroupEntry prev = entry.prev;
        prev.next = entry.next;
        entry.next.prev = prev;
        entry.prev = (recycle.GroupEntry) head;
        entry.next = entry.prev.next;
        entry.next.prev = entry;
        entry.prev.next = entry;
        ArrayList list = entry.values;
        int size = list != null ? list.size() : 0;
        Object remove = null;
        // Values come off the end: putting a then b under one key makes the next poll return b.
        if (size > 0) {
            ArrayList list2 = entry.values;
            remove = list2.remove(list2.size() - 1);
        }
        return remove;
    }

    /**
     * Walks backward from the sentinel's prev and returns the first value it can take. Groups
     * found empty are unlinked, removed from the map and have their keys recycled. Null means no
     * group had a value.
     */
    public Object removeLru() {
        recycle.GroupEntry last = (recycle.GroupEntry) head;
        for (recycle.GroupEntry prev = last.prev; !prev.equals(last); prev = prev.prev) {
            ArrayList list = prev.values;
            int size = list != null ? list.size() : 0;
            Object obj = null;
            if (size > 0) {
                ArrayList list2 = prev.values;
                obj = list2.remove(list2.size() - 1);
            }
            if (obj != null) {
                return obj;
            }
            prev.prev.next = prev.next;
            prev.next.prev = prev.prev;
            HashMap map = (HashMap) pool;
            Object obj2 = prev.key;
            map.remove(obj2);
            ((recycle.PooledKey) obj2).recycle();
        }
        return null;
    }

    /**
     * Wraps the bitmap of the resource's BitmapDrawable with the recycler from head and lets the
     * encoder in pool write it.
     */
    @Override
    public boolean encode(Object value, File destination, encoding.EncodeOptions options) {
        ResourceHandle resource = (ResourceHandle) value;
        bitmaps.BitmapHolder holder = new bitmaps.BitmapHolder(
                ((BitmapDrawable) resource.get()).getBitmap(),
                (recycle.BitmapRecycler) head);
        return ((encoding.Encoder) pool).encode(holder, destination, options);
    }

    @Override
    public int getEncodedSize(encoding.EncodeOptions options) {
        return ((encoding.Encoder) pool).getEncodedSize(options);
    }

    @Override
    public void trimAndRelease(Object value) {
        // Expects pool to be an OptionClickListener and head a CacheEntry, as set by the
        // three-argument constructor.
        OptionClickListener listener = (OptionClickListener) pool;
        CacheEntry entry = (CacheEntry) head;
        boolean added;
        v4.ReleasableRef closeable;
        // One hold of the listener's lock covers the release, the move and the reference take, so
        // no other thread using that lock acts between them.
        synchronized (listener) {
            listener.releaseClient(entry);
            added = listener.moveToExclusive(entry);
            closeable = listener.takeReference(entry);
        }
        v4.ReleasableRef.closeQuietly(closeable);
        // The observer hears the entry's key only if moveToExclusive succeeded; closing,
        // refreshParams and evict all run outside the lock.
        if (!added) {
            entry = null;
        }
        if (entry != null) {
            EntryObserver listener2 = entry.observer;
            if (listener2 != null) {
                listener2.onStateChanged(entry.key, true);
            }
        }
        listener.refreshParams();
        listener.evict();
    }

    /**
     * Removes the handle kept in head from the map inside the z70 held in pool.
     */
    @Override
    public void removeEntry(completion.AsyncOperation task) {
        z70 holder = (z70) pool;
        ((Map) holder.n).remove((completion.OperationHandle) head);
    }

    @Override
    public String toString() {
        // Kind 2 prints like LoaderManager{1a2b in MainActivity{3c4d}}, using identity hashes in
        // hex; a null owner ends in "null}}".
        switch (kind) {
            case 2:
                StringBuilder v = new StringBuilder(128);
                v.append("LoaderManager{");
                v.append(Integer.toHexString(System.identityHashCode(this)));
                v.append(" in ");
                LifecycleOwner owner = (LifecycleOwner) head;
                if (owner == null) {
                    v.append("null");
                    v.append("}}");
                    return v.toString();
                } else {
                    Class where = owner.getClass();
                    String simpleName = where.getSimpleName();
                    // An empty simple name, as for anonymous classes, falls back to the full name
                    // after its last dot, so com.app.Main$1 becomes Main$1.
                    if (simpleName.length() <= 0) {
                        simpleName = where.getName();
                        int indexOfLastSeparator = simpleName.lastIndexOf('.');
                        if (indexOfLastSeparator > 0) {
                            simpleName = simpleName.substring(indexOfLastSeparator + 1);
                        }
                    }
                    v.append(simpleName);
                    v.append('{');
                    v.append(Integer.toHexString(System.identityHashCode(owner)));
                    v.append("}");
                    v.append("}");
                    return v.toString();
                }
            // Prints groups in order from the sentinel's next, each with its value count, e.g.
            // GroupedLinkedMap( {k1:2}, {k2:0} ).
            case 6:
                StringBuilder sb = new StringBuilder("GroupedLinkedMap( ");
                recycle.GroupEntry entry = (recycle.GroupEntry) head;
                boolean hasAtLeastOneItem = false;
                for (recycle.GroupEntry prev = entry.next; !prev.equals(entry); prev = prev.next) {
                    hasAtLeastOneItem = true;
                    sb.append('{');
                    sb.append(prev.key);
                    sb.append(':');
                    ArrayList list = prev.values;
                    sb.append(list != null ? list.size() : 0);
                    sb.append("}, ");
                }
                // Strips the comma and space left after the last group.
                if (hasAtLeastOneItem) {
                    sb.delete(sb.length() - 2, sb.length());
                }
                sb.append(" )");
                return sb.toString();
            default:
                return super.toString();
        }
    }

    /**
     * Prints nothing when there are no loaders; otherwise it prints a header and then one "#key:
     * value" line per loader, each line prefixed with str.
     */
    public void dump(String str, PrintWriter printWriter) {
        loader.LoaderStore store = (loader.LoaderStore) pool;
        collection.IntKeyMap loaders = store.loaders;
        if (loaders.size > 0) {
            printWriter.print(str);
            printWriter.println("Loaders:");
            for (int i = 0; i < loaders.size; i++) {
                androidx.activity.result.b_2.r(loaders.values[i]);
                printWriter.print(str);
                printWriter.print("  #");
                printWriter.print(loaders.keys[i]);
                printWriter.print(": ");
                printWriter.println(loaders.values[i]);
            }
        }
    }

    public ResourceHolder(EntryObserver observer) {
        kind = 1;
        head = new state.StateStore();
        pool = (backend.Backend) observer.backend;
    }

    /**
     * Sets all three fields directly; the kind passed only affects toString.
     */
    public ResourceHolder(Object pool, int kind, Object head) {
        this.kind = kind;
        this.pool = pool;
        this.head = head;
    }

    public ResourceHolder(recycle.BitmapRecycler recycler, bitmaps.BitmapEncoder encoder) {
        kind = 8;
        head = recycler;
        pool = encoder;
    }

    /**
     * Head stays null, since setInsets needs only the card.
     */
    public ResourceHolder(CardView c) {
        kind = 7;
        pool = c;
    }

    /**
     * Stores the values as shadow bounds, then adds each side's content padding before calling
     * CardView.a; a left inset of 4 with a left padding of 8 gives 12.
     */
    public void setInsets(int i, int i2, int i3, int i4) {
        CardView cardView = (CardView) pool;
        cardView.mShadowBounds.set(i, i2, i3, i4);
        Rect rect = cardView.mContentPadding;
        CardView.a(cardView,
                (i + rect.left),
                (i2 + rect.top),
                (i3 + rect.right),
                (i4 + rect.bottom));
    }
}
