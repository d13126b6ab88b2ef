/*
 * Holds a list of topics and an encrypted-topics list that is always empty. Two responses are
 * equal when their lists have the same size and the same distinct elements, in any order.
 */
package topics

import com.google.android.gms.internal.ads.z91
import java.util.HashSet
import java.util.Objects

class GetTopicsResponse(topics: z91<Topic>) {
    val topics: List<Topic> = topics
    val encryptedTopics: List<EncryptedTopic> = emptyList()

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        if (obj !is GetTopicsResponse) {
            return false
        }
        // Sizes are compared first, because the set comparison below drops duplicates.
        if (this.topics.size != obj.topics.size) {
            return false
        }
        // For example, [a,a,b] and [a,b,b] are equal, since both have size 3 and the set {a,b},
        // while [a,a] and [a,b] are not.
        return HashSet(this.topics).equals(HashSet(obj.topics)) && HashSet(
            this.encryptedTopics
        ).equals(HashSet(obj.encryptedTopics))
    }

    override fun hashCode(): Int {
        return Objects.hash(*arrayOf<Any>(topics, encryptedTopics))
    }

    override fun toString(): String {
        return "GetTopicsResponse: Topics=" + topics + ", EncryptedTopics=" + encryptedTopics
    }
}
