/*
 * Each constant pairs a key with a Turkish spoken prompt; message is a var, so reassigning it
 * changes the text for every user of that constant.
 */
package ai.amani.voice_assistant.model

enum class  AmaniVAVoiceKeys(var message: String){
    VOICE_ID0("Lütfen kimlik belgenizin ön yüzünü tarayın"),
    VOICE_ID1("Lütfen kimlik belgenizin arka yüzünü tarayın"),
    VOICE_NFC("Lütfen kimlik belgenizi yaklaştırın, böylece cihazınızın arka kısmına değsin"),
    VOICE_SUCCESS("Teşekkür ederiz! Kimlik doğrulama tamamlandı"),
    VOICE_SE0("Kaliteli bir selfie çekmek için yüzünüzü kameraya hizalayın")
}
