// Stands for the read block handed to the storage connection's readScope (a suspend lambda).
package unnamed

class Request(val arity: Int, val completion: Any?)
