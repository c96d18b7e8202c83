/*
 * An injection contract with one method, which takes the push-messaging service instance whose
 * members are to be filled.
 */
package app.messaging;

import ro.cytavik.hma.utils.firebase.MyFirebaseMessagingService;

/**
 * Injects the push-messaging service.
 */
public interface MessagingEntryPoint {
    void injectMyFirebaseMessagingService(MyFirebaseMessagingService service);
}
