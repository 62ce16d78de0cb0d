package app.core

/** The slots an analytics event carries its values in: strings S1, S2 and numbers I1 to I3. */
enum class ParamType { S1, S2, I1, I2, I3 }
