package com.tortafen.yamaha.ui.login

import com.tortafen.yamaha.web.TNGRApiService
import org.koin.core.component.KoinScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.core.qualifier.Qualifier

class ApiServiceLazyFactory(
    private val koinComponent: Any,
    qualifier: Qualifier?,
    parameters: (() -> Any?)?
) : () -> TNGRApiService {
    override fun invoke(): TNGRApiService {
        // Use the component's own scope if it has one, else the root scope of the app's Koin instance
        return if (koinComponent is KoinScopeComponent) koinComponent.scope.get(TNGRApiService::class, null, null)
        else GlobalContext.get().get(TNGRApiService::class, null, null)
    }
}
