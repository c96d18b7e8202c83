package ro.cytavik.hma.network.common

import okhttp3.Request

/**
 * A request tagged with NONE goes out unchanged, and any other request gets an Authorization
 * header.
 */
enum class AuthorizationType {
    ACCESS_TOKEN,
    NONE;

    companion object {
        // Requests without an explicit tag are signed with the access token
        fun fromRequest(request: Request): AuthorizationType = request.tag(AuthorizationType::class.java) ?: ACCESS_TOKEN
    }
}
