package com.cloud.lib.biometricauth.webauthn.model

/**
 * The registration options that the server hands out for a new passkey; the app passes their JSON
 * to Credential Manager as it is, so no field is read here.
 */
class CreateCredentialOptions
