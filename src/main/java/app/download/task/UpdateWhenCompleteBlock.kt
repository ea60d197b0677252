package app.download.task

import kotlin.jvm.internal.Ref

/** The step of a completed task that renames its record; this$0 keeps the record's old file name. */
class UpdateWhenCompleteBlock(verify: VerifyCompletion) {
    @JvmField
    val oldFileName = Ref.ObjectRef<String>()

    @JvmField
    val `this$0` = Names(oldFileName)

    class Names(@JvmField val `$oldFileName`: Ref.ObjectRef<String>)
}
