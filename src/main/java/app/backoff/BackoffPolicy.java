/*
 * Tracks consecutive failed responses and decides when the next request may be sent. Each response
 * goes to onResponse: success, 401 and 404 clear the failure count, and any other code adds a
 * failure and sets nextRetryTime to now plus getDelayMillis. isRequestAllowed then lets requests
 * through when there are no failures or the retry time has passed. All methods that touch the
 * shared counters are synchronized on the instance.
 */
package app.backoff;

import androidx.annotation.GuardedBy;

import time.Clock;

import java.util.concurrent.TimeUnit;

public class BackoffPolicy {

    public static final long DEFAULT_DELAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long MAX_RETRY_DELAY_MILLIS = TimeUnit.MINUTES.toMillis(30);

    public final Clock clock;

    @GuardedBy("this")
    public int failureCount;

    @GuardedBy("this")
    public long nextRetryTime;

    public BackoffPolicy() {
        clock = Clock.getInstance();
    }

    // Success (2xx), 401 and 404 reset the failure count
    public static boolean isNonRetriableStatus(int responseCode) {
        // Codes below 200 and codes of 300 or more other than 401 and 404 count as failures. For
        // example, 204 and 404 return true, while 302 and 500 return false.
        if (responseCode < 200 || (responseCode >= 300 && responseCode != 401 && responseCode != 404)) {
            return false;
        }
        return true;
    }

    public static boolean isRetriableStatus(int responseCode) {
        return responseCode == 429 || responseCode >= 500 && responseCode < 600;
    }

    /**
     * Codes other than 429 and 5xx get the fixed 24 hour delay. Retriable codes grow with the
     * count: with failureCount 3 the result is 2^3 = 8 plus the clock's random delay, capped at
     * 1,800,000 (30 minutes).
     */
    public final synchronized long getDelayMillis(int responseCode) {
        if (!isRetriableStatus(responseCode)) {
            return DEFAULT_DELAY_MILLIS;
        }
        return (long) Math.min(Math.pow(2.0, this.failureCount) + this.clock.randomDelayMillis(), MAX_RETRY_DELAY_MILLIS);
    }

    public synchronized boolean isRequestAllowed() {
        // Checking failureCount first means a reset opens the gate at once, even though reset
        // leaves a stale nextRetryTime.
        return this.failureCount == 0 || this.clock.currentTimeMillis() > this.nextRetryTime;
    }

    public final synchronized void reset() {
        this.failureCount = 0;
    }

    public synchronized void onResponse(int responseCode) {
        if (isNonRetriableStatus(responseCode)) {
            this.reset();
        } else {
            // The count is raised before the delay is computed, so the first failure already uses
            // 2^1.
            ++this.failureCount;
            long delay = this.getDelayMillis(responseCode);
            this.nextRetryTime = this.clock.currentTimeMillis() + delay;
        }

    }
}
