// Stands for a Compose animation spec (library piece not identified); only its type is used.
package unnamed

interface ScaleSpec
