/*
 * Callbacks a stream source makes on its consumer: the subscription, each item, an error and
 * completion.
 */
package app.stream;

/**
 * 订阅者
 */
public interface Subscriber<T> {
	void onError(Throwable throwable);

	void onSubscribe(Subscription s);

	void onNext(T t);

	void onComplete();
}
