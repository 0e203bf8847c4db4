// Stand-in for androidx.activity.result.contract.ActivityResultContracts: only the media type the app names
// (PickVisualMedia.ImageOnly, a Kotlin object); the contracts themselves are the merged class ActivityResultContract.
package androidx.activity.result.contract

class ActivityResultContracts private constructor() {
    class PickVisualMedia private constructor() {
        interface VisualMediaType

        object ImageOnly : VisualMediaType
    }
}
