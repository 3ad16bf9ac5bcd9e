/*
 * Stand-in for the push-message service, which can't be had here: it issues the registration
 * id that the service would give this app install for a sender id.
 */
package push;

import java.util.UUID;

public final class PushRegistrar {
	private PushRegistrar() {
	}

	public static String register(String senderId) {
		return senderId.hashCode() + "-" + UUID.randomUUID();
	}
}
