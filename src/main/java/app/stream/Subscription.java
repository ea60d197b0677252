/*
 * Handle a subscriber holds: request takes a long count, and cancel takes no arguments.
 */
package app.stream;

/**
 * 订阅事件
 */
public interface Subscription {
	void request(long n);

	void cancel();
}
