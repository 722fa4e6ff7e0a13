/*
 * The memory LruCache is sized in bytes. Reads try memory first and fall back to disk; a disk hit
 * is not copied into memory. Writes go to either tier or both, chosen by the caller's flags.
 */
package com.bririno.io.cache;

import android.content.Context;
import android.support.v4.util.LruCache;
import android.util.Log;

/**
 * Wraps an in-memory {@code LruCache} and a {@code ByteArrayDiskLruCache} to have automatic fallback.
 */
public class ByteArrayLruCache {
	
	/**
	 * fromMemory tells the caller which tier served the value.
	 */
	public static class CachedContent{
		public boolean fromMemory;
		public String key;
		public byte[] value;
		
		public CachedContent(boolean fromMemory, String key, byte[] value) {
			this.fromMemory = fromMemory;
			this.key = key;
			this.value = value;
		}
	}
	
	private static final String TAG = "SimpleByteArrayLruCache";

	private LruCache<String, byte[]> memoryCache;
	private ByteArrayDiskLruCache diskCache;

	public ByteArrayLruCache(Context context, int memoryCacheSize, String folder, int diskCacheSize) {
		/*
		 * TODO: make a simpler memory cache
		 */
		memoryCache = new LruCache<String, byte[]>(memoryCacheSize) {
			@Override
			protected int sizeOf(String key, byte[] value) {
				// Counts bytes, so memoryCacheSize is a byte budget. Example: with a size of
				// 1000000, the cache holds about nine 100000-byte arrays before it evicts.
				return value.length;
			}
		};
		diskCache = new ByteArrayDiskLruCache(context, folder, diskCacheSize);
	}

	
	public void putContent(String uri, byte[] content, boolean putInMemory, boolean putOnDisk) {		
		if (putInMemory){
			memoryCache.put(uri, content);			
		}		
		if (putOnDisk){
			try {
				diskCache.putContent(uri, content);
			} catch (Throwable t) {
				Log.e(TAG, "Problem putting content", t);
			}
		}
	}
	
	public CachedContent getContent(String uri) {
		CachedContent content = null;
		byte[] result = memoryCache.get(uri);
		if (result != null) {
			content = new CachedContent(true, uri, result);
		} else {
			try {
				result = diskCache.getContent(uri);
				if (result != null) {
					content = new CachedContent(false, uri, result);
				}	
			} catch (Throwable t) {
				Log.e(TAG, "Problem getting content", t);
			}
		}
		return content;
	}
		
	public boolean hasContent(String uri){
		// The memory get also marks the entry as recently used, so a check delays its eviction.
		return memoryCache.get(uri) != null || diskCache.hasContent(uri);
	}
	
	public void clearMemoryContents() {
		// Only the memory tier is emptied; disk entries stay.
		memoryCache.evictAll();
	}
	
	public void clearContents() {
		memoryCache.evictAll();
		// true reopens the disk cache so it can be used after the wipe.
		diskCache.clearContents(true);
	}
}
