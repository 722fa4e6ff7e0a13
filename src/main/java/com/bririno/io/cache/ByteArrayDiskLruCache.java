/*
 * Stores byte arrays in a DiskLruCache inside a named cache directory, with one value per entry at
 * index 0. Every key passes through getInnerKey before use, so a subclass can remap keys. The
 * public methods catch Throwable and log it. A failure therefore shows up as a null result, a
 * false result or a skipped write, never as an exception. If the directory is null or opening
 * fails, mDiskCache stays null, and every later call fails inside its catch, so the cache behaves
 * as empty.
 */
package com.bririno.io.cache;

import android.content.Context;
import android.util.Log;

import com.jakewharton.disklrucache.DiskLruCache;
import com.bririno.commons.tools.ToolsIo;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/*
 *	TODO: 
 *	- check catch blocks
 *  - if it fails to get the cache, it fails every time, until the application is restarted. make it more tolerant
 */

class ByteArrayDiskLruCache {
	
	private static final String TAG = "ByteArrayDiskLruCache";

	private static final int IO_BUFFER_SIZE = 1024;
	/**
	 * Passed to DiskLruCache as the app version; when it changes, DiskLruCache discards the
	 * existing entries on open.
	 */
	private static final int VERSION = 1;
	private final int diskCacheSize;	
	
	private File diskCacheDir;
	private DiskLruCache mDiskCache;
	
   	public ByteArrayDiskLruCache(Context context, String uniqueName, int diskCacheSize) {
   		this.diskCacheSize = diskCacheSize;   		
 		diskCacheDir = ToolsIo.getCacheDir(context, uniqueName);
 		openCache();
	}
   	
   	private static byte[] readFully(InputStream inputStream) throws IOException {
   		ByteArrayOutputStream output = null;
   		try{
	   		output = new ByteArrayOutputStream();
	        byte[] buffer = new byte[IO_BUFFER_SIZE];
	        int n;
	        // Copies the stream in chunks of up to 1024 bytes until read returns -1. Example: a
	        // 2500-byte entry arrives as chunks of 1024, 1024 and 452 bytes.
	        while ((n=inputStream.read(buffer)) != -1) {
	        	output.write(buffer, 0, n);
	        }
	        return output.toByteArray();
   		} finally{   			
    		if (output != null){
    			try{
    				output.close();
    			}catch (Exception e){
    				Log.e(TAG, "Error", e);
    			}
    		}
   		}
   	}

	private void openCache() {
		try {
			if (diskCacheDir != null){				
				// Value count 1 means each entry has a single stream, index 0. diskCacheSize is
				// the byte limit past which DiskLruCache evicts the least recently used entries.
				mDiskCache = DiskLruCache.open(diskCacheDir, VERSION, 1, diskCacheSize);
			}
			
		} catch (IOException e) {
			Log.e(TAG, "Error opening disk cache", e);
		}
	}	

	/**
	 * Hook to implement custom key mapping.
	 * @param uri key to map
	 * @return mapped key
	 */
	protected String getInnerKey(String uri){
		return uri;
	}
	
	public void putContent(String uri, byte[] content) {
		DiskLruCache.Editor editor = null;
		try {
			String inUri = getInnerKey(uri);
			// DiskLruCache returns null while another edit of the same key is open, and the write
			// is then skipped.
			editor = mDiskCache.edit(inUri);
			if (editor != null) {
				if (writeFully(content, editor)) {
					mDiskCache.flush();
					editor.commit();
					Log.d(TAG, "Successfully added to cache");
				} else {
					editor.abort();
					Log.d(TAG, "Failed adding to cache");
				}
			}
		} catch (Throwable t) {
			Log.e(TAG, "Error", t);
			// Aborting releases the edit lock on the key and discards the partly written file.
			if (editor != null) {
				try {
					editor.abort();
				} catch (IOException e) {
					Log.e(TAG, "Error", e);
				}
			}
		}
	}
	
	public byte[] getContent(String uri) {
		byte[] retVal = null;
		DiskLruCache.Snapshot snap = null;
		try {
			String inUri = getInnerKey(uri);
			snap = mDiskCache.get(inUri);
			if (snap == null) {
				return null;
			}
			InputStream in = snap.getInputStream(0);
			if (in != null) {
				retVal = readFully(in);
			}
		} catch (final Throwable t) {
			Log.e(TAG, "Error", t);
		} finally {
			if (snap != null) {
				// Closing the snapshot releases its open input streams, whether or not the read
				// succeeded.
				snap.close();
			}
		}
		return retVal;
	}
	
	public boolean hasContent(String uri){
		DiskLruCache.Snapshot snap = null;
		boolean retVal = false;
		try {
			String inUri = getInnerKey(uri);
			snap = mDiskCache.get(inUri);
			// Opens and closes a full snapshot just to test whether the key exists.
			retVal =  (snap != null);
		} catch (final Throwable t) {
			Log.e(TAG, "Error", t);
		} finally {
			if (snap != null) {
				snap.close();
			}	
		}	
		return retVal;
	}
	
	public void clearContents(boolean reopen) {
		try {		
			// delete removes the directory and closes the cache. Without reopen, later calls fail
			// and are logged.
			mDiskCache.delete();
			if (reopen){
				openCache();	
			}				
		} catch (final Throwable t) {
			Log.e(TAG, "Error", t);
		}
	}
	
	private boolean writeFully(byte[] content, DiskLruCache.Editor editor) throws IOException {
		OutputStream out = null;		
		try {
			// An IOException from writing goes up to putContent, whose catch aborts the edit.
			out = new BufferedOutputStream(editor.newOutputStream(0), IO_BUFFER_SIZE);
			out.write(content);
			out.flush();
		} finally {
			if (out != null){
				try{
					out.close();
				}catch (Exception e){
					Log.e(TAG, "Error", e);
				}
			}
		}
		return true;
	}	
}
