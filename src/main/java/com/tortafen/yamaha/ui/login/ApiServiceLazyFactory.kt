package com.tortafen.yamaha.ui.login

import com.tortafen.yamaha.web.TNGRApiService
import t.c.c.e.a
import t.c.c.e.b

class ApiServiceLazyFactory(
    private val koinComponent: a,
    qualifier: t.c.c.m.a?,
    parameters: (() -> Any?)?
) : () -> TNGRApiService {
    override fun invoke(): TNGRApiService {
        // Use the component's own scope if it has one, else the root scope of its Koin instance
        val scope = if (koinComponent is b) koinComponent.a() else koinComponent.getKoin().a_4.d
        return scope.a(TNGRApiService::class, null, null)
    }
}
