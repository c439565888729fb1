package unnamed

// The row format: password, entropy in bits, strength label.
class PwdListParams(@JvmField val format: String)
