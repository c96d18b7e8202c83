package app.messaging;

/**
 * Injects the push-messaging service.
 */
public interface MessagingEntryPoint {
}
