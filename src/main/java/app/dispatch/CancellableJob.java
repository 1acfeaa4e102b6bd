/*
 * Marks a job handle that can report the exception describing its cancellation.
 */
package app.dispatch;

import java.util.concurrent.CancellationException;

public interface CancellableJob extends JobHandle {
    CancellationException cancellationException();
}
