package com.tortafen.yamaha.ui.login

import android.content.ComponentCallbacks
import app.login.session.PasswordResetViewModel
import g.e.a.a.m_2
import t.c.b.a.a

class ViewModelLazyFactory(
    private val callbacks: ComponentCallbacks,
    qualifier: t.c.c.m.a?,
    private val storeFactory: () -> a,
    parameters: (() -> Any?)?
) : () -> PasswordResetViewModel {
    override fun invoke(): PasswordResetViewModel = m_2.N(
        callbacks, null, PasswordResetViewModel::class, storeFactory, null
    )
}
