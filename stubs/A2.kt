// Stand-in for a generated holder of one value.
package A2

class a_2(val f: Any?)
