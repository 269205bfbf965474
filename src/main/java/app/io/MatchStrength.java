/*
 * Five match levels ordered from NO_MATCH (lowest) to FULL_MATCH (highest).
 */
package app.io;

public enum MatchStrength {
  NO_MATCH,
  INCONCLUSIVE,
  WEAK_MATCH,
  SOLID_MATCH,
  FULL_MATCH;
}
