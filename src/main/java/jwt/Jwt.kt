package jwt

import com.google.gson.Gson
import ro.cytavik.hma.data.model.TokenPayload
import java.util.Base64

/** The claims of a JWT: its middle part, base64url-encoded JSON. The signature is not checked. */
fun decodeJwt(token: String): TokenPayload {
    // No dot throws IndexOutOfBoundsException; non-base64url characters throw
    // IllegalArgumentException; bytes decode in the platform charset.
    val payload = String(Base64.getUrlDecoder().decode(token.split(".")[1]))
    return Gson().fromJson(payload, TokenPayload::class.java)
}
