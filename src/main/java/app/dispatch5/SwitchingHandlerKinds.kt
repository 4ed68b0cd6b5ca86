package app.dispatch5

import app.dispatch2.ItemAdapter
import com.google.firebase.datatransport.TransportRegistrar
import com.google.firebase.installations.FirebaseInstallationsRegistrar
import io.flutter.view.h_2

/**
 * SwitchingHandler's component-factory role (h_2.create over the Firebase registrars): its types (the
 * Firebase registrars, ItemAdapter, h_2) are not in the build and nothing in the tree creates it. Out of
 * the build until they exist.
 */
class SwitchingHandlerKinds(@JvmField val index: Int) : h_2 {

    override fun create(container: ItemAdapter): Any {
        return when (index) {
            // Indexes 0 and 1 go to TransportRegistrar, and every other index goes to
            // FirebaseInstallationsRegistrar.a.
            0 -> TransportRegistrar.b(container)
            1 -> TransportRegistrar.a(container)
            else -> FirebaseInstallationsRegistrar.a(container)
        }
    }
}
