/*
 * Declares a kotlinx-serializable pair of a process id and a UUID string.
 */
package firebase.sessions.info

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.google.firebase.sessions.ProcessData")
internal class ProcessData(
    val pid: Int,
    val uuid: String
)
