// Maps the obfuscated name f.b_2 to the real library API: activity's ActivityResultContract.
package f

typealias b_2<I, O> = androidx.activity.result.contract.ActivityResultContract<I, O>
