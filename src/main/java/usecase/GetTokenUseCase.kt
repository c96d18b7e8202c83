package usecase

import ro.cytavik.hma.network.common.TokenManager

/** Gives the network layer the current access token, refreshed when it has expired. */
class GetTokenUseCase(val tokenManager: TokenManager)
