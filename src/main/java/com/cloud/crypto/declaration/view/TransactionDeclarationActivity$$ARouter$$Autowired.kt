/*
 * Copies the parcelable declaration argument from the target activity's launching intent into its
 * field, under the key its annotation names, after looking up a serialization service through the
 * router.
 */
package com.cloud.crypto.declaration.view

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.cloud.crypto.api.model.TransactionDeclarationArgument

public class `TransactionDeclarationActivity$$ARouter$$Autowired` : ISyringe {
  private var serializationService: SerializationService? = null

  public override fun inject(target: Any?) {
    serializationService = ARouter.getInstance().navigation(SerializationService::class.java);
    // Throws if target is null or any other type.
    val substitute = target as TransactionDeclarationActivity
    substitute.declarationArgument = substitute.getIntent().getParcelableExtra<TransactionDeclarationArgument>("crypto_key_transaction_declaration_argument")
  }
}
