/*
 * Callback contract for a background request: success delivers a typed result, failure an error
 * code, both tagged with the caller's postId.
 */
package com.mitara.common;

public interface MainAsynListener<T> {
	void onPostSuccess(T result, int postId, boolean post);
	void onPostError(int code, int postId);
}
