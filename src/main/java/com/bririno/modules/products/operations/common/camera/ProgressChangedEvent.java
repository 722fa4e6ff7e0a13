/*
 * Carries a photo key and a new progress value; the information step matches the key against each
 * photo view's tag and passes the value to that view.
 */
package com.bririno.modules.products.operations.common.camera;

public class ProgressChangedEvent {
	
	private String key;
	private int newProgress;
	
	public ProgressChangedEvent(String key, int newProgress) {
		this.key = key;
		this.newProgress = newProgress;
	}

	public String getKey() {
		return key;
	}

	public void setKey(String key) {
		this.key = key;
	}

	public int getNewProgress() {
		return newProgress;
	}

	public void setNewProgress(int newProgress) {
		this.newProgress = newProgress;
	}

}
